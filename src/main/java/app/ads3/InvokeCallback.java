/*
 * Wraps a no-argument callback as a Kotlin Lambda whose invoke runs it and returns Unit;
 * fetchRemoteConfig uses it for the offline and failure paths.
 */
package app.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InvokeCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<Unit> onComplete;

    public InvokeCallback(kotlin.jvm.functions.Function0<Unit> onComplete) {
        super(0);
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
