// Stand-in for the Google Mobile Ads rewarded ad interface (renamed t5.t50).
package t5;

public interface t50 {
}
