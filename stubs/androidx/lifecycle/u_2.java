// Stand-in for iText 7 pdfHTML's converter state (renamed androidx.lifecycle.u_2; AGPL, not used here), the
// object engine.EngineState keeps in its observers field; the engine calls only its constructor.
package androidx.lifecycle;

public final class u_2 {
    public u_2() {
    }
}
