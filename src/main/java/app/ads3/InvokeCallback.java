package app.ads3;

import ff.i_2;

import te.l_2;

/**
 * A zero-argument wrapper that runs onComplete. fetchRemoteConfig uses it for the offline return
 * and for both fetch listeners.
 */
public final class InvokeCallback extends i_2 implements ef.a_2 {
    public final ef.a_2<l_2> onComplete;

    public InvokeCallback(ef.a_2<l_2> onComplete) {
        super(0);
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        this.onComplete.invoke();
        return l_2.a;
    }
}
