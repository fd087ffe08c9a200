// Stand-in for the play-services-measurement flag provider (renamed measurement.FlagProvider).
package measurement;

public final class FlagProvider {
}
