// Stand-in for the Google Mobile Ads private bundle type (renamed t5.mr0) that an overlay parcel carries.
package t5;

public interface mr0 {
}
