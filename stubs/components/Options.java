// Stand-in for iText 7 pdfHTML's converter options (AGPL, not used here), created with its defaults by
// engine.EngineState.
package components;

public final class Options {
    public Options() {
    }
}
