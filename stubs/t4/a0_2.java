// Stand-in for the Google Mobile Ads app event listener type (renamed t4.a0_2) that an overlay parcel carries.
package t4;

public interface a0_2 {
}
