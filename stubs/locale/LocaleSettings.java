// Stand-in for iText 7 pdfHTML's CSS applier factory (AGPL, not used here): engine.EngineState takes the default.
package locale;

public final class LocaleSettings {
    public static final LocaleSettings DEFAULT = new LocaleSettings();
}
