// Stand-in for the Google Mobile Ads overlay interstitial listener type (renamed t4.p_2) that an overlay parcel carries.
package t4;

public interface p_2 {
}
