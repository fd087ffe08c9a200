// Stand-in for the Google Mobile Ads image holder type (renamed u4.p0_2) that an overlay parcel carries.
package u4;

public interface p0_2 {
}
