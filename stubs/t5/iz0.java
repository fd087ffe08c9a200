// Stand-in for the Google Mobile Ads media controller type (renamed t5.iz0) that an overlay parcel carries.
package t5;

public interface iz0 {
}
