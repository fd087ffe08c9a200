package app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Copies its own visibility and elevation onto the views it references inside a ConstraintLayout
 * parent, when enabled by attributes.
 */
public abstract class ReferencedViewHelper extends androidx.constraintlayout.widget.ConstraintHelper {
    // No initializers: they would run after the super constructor's init() and reset what it read.
    public boolean applyVisibility;
    public boolean applyElevation;

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
        applyLayoutFeatures(container);
    }

    @Override
    public final void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
            int n = a.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = a.getIndex(i);
                // Attributes asking to pass visibility or elevation on to the referenced views.
                if (attr == 6) {
                    this.applyVisibility = true;
                } else if (attr == 22) {
                    this.applyElevation = true;
                }
            }
            // A TypedArray must be recycled once read.
            a.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, and only when one of the attributes was set and the parent is a
        // ConstraintLayout.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout) parent;
                int visibility = this.getVisibility();
                float elevation = getElevation();
                // Only the first w entries of v are read. An id with no matching child is skipped.
                for (int i = 0; i < this.mCount; i++) {
                    int id = this.mIds[i];
                    View view = container.getViewById(id);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation adds to the view's own translationZ. An elevation of 4 on a
                        // view at 2 gives 6. Zero or negative elevation is not applied.
                        if (applyElevation && elevation > 0) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // Re-runs f on the parent after each change. The instanceof check also rules out a null
        // parent.
        ViewParent ancestor = getParent();
        if (ancestor != null && ancestor instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) ancestor);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent ancestor = getParent();
        if (ancestor != null && ancestor instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) ancestor);
        }
    }

    protected ReferencedViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
