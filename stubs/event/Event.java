// Stand-in for iText 7 pdfHTML's element node (AGPL, not used here), the type engine.Dispatcher is handed; the
// dispatchers call none of its members.
package event;

public interface Event {
}
