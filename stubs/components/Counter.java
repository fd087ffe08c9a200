// Stand-in for iText 7 pdfHTML's counter manager (AGPL, not used here), created empty by engine.EngineState.
package components;

public final class Counter {
    public Counter() {
    }
}
