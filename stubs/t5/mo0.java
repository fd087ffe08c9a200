// Stand-in for the Google Mobile Ads overlay status type (renamed t5.mo0) that an overlay parcel carries.
package t5;

public interface mo0 {
}
