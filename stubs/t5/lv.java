// Stand-in for the Google Mobile Ads ad state holder type (renamed t5.lv) that an overlay parcel carries.
package t5;

public interface lv {
}
