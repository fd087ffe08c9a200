// Stand-in for iText 7 pdfHTML's tag worker factory (AGPL, not used here): engine.EngineState takes the default.
package components;

public final class Store {
    public static final Store DEFAULT = new Store();
}
