// Stand-in for the Google Mobile Ads ad size parcel (renamed s4.b4_2) the client API's ad managers are made for.
package s4;

public final class b4_2 {
}
