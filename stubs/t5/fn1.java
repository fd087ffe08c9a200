// Stand-in for the Google Mobile Ads error listener type (renamed t5.fn1) that an overlay parcel carries.
package t5;

public interface fn1 {
}
