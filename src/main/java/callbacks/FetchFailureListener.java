package callbacks;

import g6.OnFailureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A failed remote-config fetch runs onFailure; the values in use stay as they are.
 */
public final class FetchFailureListener implements OnFailureListener {
    public final Function0<Unit> onFailure;

    public FetchFailureListener(Function0<Unit> onFailure) {
        this.onFailure = onFailure;
    }

    @Override
    public void onFailure(Exception exception) {
        onFailure.invoke();
    }
}
