// Stand-in for the ad SDK's load state that pd.AdCallbacks hands back with each result.
package state;

public final class AdState {
}
