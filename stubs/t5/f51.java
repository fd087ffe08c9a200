// Stand-in for the Google Mobile Ads ads info holder type (renamed t5.f51) that an overlay parcel carries.
package t5;

public interface f51 {
}
