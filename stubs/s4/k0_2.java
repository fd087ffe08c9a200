// Stand-in for the Google Mobile Ads ad manager interface (renamed s4.k0_2) that the client API's banner,
// interstitial and search factories return.
package s4;

public interface k0_2 {
}
