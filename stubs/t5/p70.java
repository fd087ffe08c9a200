// Stand-in for the Google Mobile Ads in-app purchase manager interface (renamed t5.p70).
package t5;

public interface p70 {
}
