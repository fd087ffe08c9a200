// Stand-in for the Google Mobile Ads ad overlay listener type (renamed s4.a_2) that an overlay parcel carries.
package s4;

public interface a_2 {
}
