// Stand-in for the Google Mobile Ads settings manager interface (renamed s4.e1_2).
package s4;

public interface e1_2 {
}
