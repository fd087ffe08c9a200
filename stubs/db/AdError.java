// Stand-in for the ad SDK's load error that pd.AdCallbacks.handleError receives.
package db;

public final class AdError {
}
