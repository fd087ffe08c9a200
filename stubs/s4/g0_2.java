// Stand-in for the Google Mobile Ads native ad loader builder interface (renamed s4.g0_2).
package s4;

public interface g0_2 {
}
