// Stand-in for the Google Mobile Ads ad web view type (renamed t5.zc0) that an overlay parcel carries.
package t5;

public interface zc0 {
}
