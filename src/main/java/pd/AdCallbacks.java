/*
 * Contract for an ad handler: reports errors, exposes state and readiness, and receives string
 * results with a state.
 */
package pd;

import db.AdError;

import state.AdState;

public interface AdCallbacks {
    void handleError(AdError adError);

    AdState getState();

    boolean isReady();

    void onResult(String[] values, AdState adState);
}
