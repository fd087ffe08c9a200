// Stand-in for iText 7 pdfHTML's resource resolver (AGPL, not used here): resolves resource names against the
// base URI it is made with, for the engine state that owns it.
package render;

import engine.EngineState;

public final class Renderer {
    public final String baseUri;
    public final EngineState state;

    // The state is still being built when this runs, so it is only kept.
    public Renderer(String baseUri, EngineState state) {
        this.baseUri = baseUri;
        this.state = state;
    }
}
