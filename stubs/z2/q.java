// Stand-in for Coil's ViewTargetRequestManager (renamed z2.q; `internal` in Coil, so it can't be named outside it):
// the manager imageutil.ImageUtils keeps in a view's tag. No request is set through it here, so attaching and
// detaching the view have nothing to restart or dispose.
package z2;

import android.view.View;

public final class q implements View.OnAttachStateChangeListener {
    public q(View view) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
