// Stand-in for the play-services-measurement flag providers (renamed measurement.FlagProviders): current.
package measurement;

public final class FlagProviders {
    public static final FlagProvider current = new FlagProvider();
}
