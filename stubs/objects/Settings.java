// Stand-in for iText 7 pdfHTML's form field settings (AGPL, not used here), a field type of engine.EngineState.
package objects;

public final class Settings {
}
