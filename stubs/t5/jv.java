// Stand-in for the Google Mobile Ads media holder type (renamed t5.jv) that an overlay parcel carries.
package t5;

public interface jv {
}
