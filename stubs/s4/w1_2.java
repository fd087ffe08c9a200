// Stand-in for the Google Mobile Ads out-of-context tester interface (renamed s4.w1_2).
package s4;

public interface w1_2 {
}
