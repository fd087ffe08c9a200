// Stand-in for the Google Mobile Ads ad listener holder (renamed t5.oa1); no listener is set until one is added.
package t5;

public final class oa1 {
}
