// Stand-in for the Google Mobile Ads mediation adapter creator type (renamed t5.k00).
package t5;

public interface k00 {
}
