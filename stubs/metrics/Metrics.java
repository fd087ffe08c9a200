// Stand-in for iText 7 pdfHTML's page-break and link context (AGPL, not used here), created empty by
// engine.EngineState.
package metrics;

public final class Metrics {
    public Metrics() {
    }
}
