// Stand-in for iText 7 pdfHTML's worker result (a layout property container; AGPL, not used here), the type
// engine.Dispatcher.snapshot returns.
package state;

public interface Snapshot {
}
