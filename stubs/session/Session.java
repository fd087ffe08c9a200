// Stand-in for iText 7 pdfHTML's conversion session (AGPL, not used here), a field type of engine.EngineState.
package session;

public final class Session {
}
