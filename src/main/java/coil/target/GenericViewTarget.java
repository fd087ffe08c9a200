/*
 * Base target that puts drawables into a view and keeps any animated drawable in step with the
 * lifecycle. Callbacks a and f set isStarted and then start or stop the current animation. d, g
 * and i all go through updateDrawable, which stops the outgoing drawable before the subclass
 * stores the new one through setDrawable.
 */
package coil.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.e_2;

import coil.transition.TransitionTarget;

public abstract class GenericViewTarget<T extends View> implements ViewTarget<T>, TransitionTarget, e_2 {
    /**
     * Whether animatable drawables should run; it starts false, so a drawable set before the first
     * call to a stays stopped.
     */
    public boolean isStarted;

    @Override
    public final void a() {
        this.isStarted = true;
        updateAnimation();
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(Drawable drawable) {
        updateDrawable(drawable);
    }

    @Override
    public final void f() {
        this.isStarted = false;
        updateAnimation();
    }

    @Override
    public final void g(Drawable drawable) {
        updateDrawable(drawable);
    }

    @Override
    public abstract Drawable getDrawable();

    @Override
    public final void i(Drawable drawable) {
        updateDrawable(drawable);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    public final void updateDrawable(Drawable drawable) {
        Drawable current = getDrawable();
        Animatable animatable = current instanceof Animatable ? (Animatable) current : null;
        if (animatable != null) {
            // Stops the outgoing drawable so that it does not keep animating after it is replaced.
            animatable.stop();
        }
        setDrawable(drawable);
        updateAnimation();
    }

    public abstract void setDrawable(Drawable drawable);

    /**
     * Drawables that are not Animatable are left untouched.
     */
    public final void updateAnimation() {
        Drawable drawable = getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }
}
