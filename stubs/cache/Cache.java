// Stand-in for iText 7 pdfHTML's CSS styles cache (AGPL, not used here), created empty by engine.EngineState.
package cache;

public final class Cache {
    public Cache() {
    }
}
