// Stand-in for the Google Mobile Ads mediation adapter creator (renamed t5.h00): no mediation adapters here.
package t5;

public final class h00 implements k00 {
}
