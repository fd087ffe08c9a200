/*
 * Inflates activity_viewer and resolves eleven required child views into final fields through the
 * shared find helper, which throws instead of returning null. Each lookup runs once, at inflation,
 * so callers read the fields directly rather than searching the view tree again. A layout that
 * drops any of these ids fails at inflate time, not later when a field is used.
 */
package pdf.reader.editor.pdfviewer.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.shared.ExpandableLayout;

/**
 * Binds activity_viewer: the host of the viewer's navigation graph and the viewer toolbars, search
 * bar, bottom controls and annotation views that the viewer's click handlers drive.
 */
public final class ActivityViewerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout mainToolbar;
    @NonNull
    public final RelativeLayout applyToolbar;
    @NonNull
    public final AppCompatImageView imgCloseReadMode;
    @NonNull
    public final RelativeLayout searchToolbar;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final ExpandableLayout bottomControls;
    @NonNull
    public final FloatingActionButton floatingButton;
    @NonNull
    public final LottieAnimationView selectionAnim;
    @NonNull
    public final View view;
    @NonNull
    public final AppCompatImageView ivAnnotColor;
    @NonNull
    public final LinearLayout annotationLayout;

    private ActivityViewerBinding(ConstraintLayout rootView, ConstraintLayout mainToolbar, RelativeLayout applyToolbar, AppCompatImageView imgCloseReadMode, RelativeLayout searchToolbar, AppCompatEditText edtSearch, ExpandableLayout bottomControls, FloatingActionButton floatingButton, LottieAnimationView selectionAnim, View view, AppCompatImageView ivAnnotColor, LinearLayout annotationLayout) {
        this.rootView = rootView;
        this.mainToolbar = mainToolbar;
        this.applyToolbar = applyToolbar;
        this.imgCloseReadMode = imgCloseReadMode;
        this.searchToolbar = searchToolbar;
        this.edtSearch = edtSearch;
        this.bottomControls = bottomControls;
        this.floatingButton = floatingButton;
        this.selectionAnim = selectionAnim;
        this.view = view;
        this.ivAnnotColor = ivAnnotColor;
        this.annotationLayout = annotationLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root comes back detached.
        View root = inflater.inflate(R.layout.activity_viewer, null, false);
        // Java evaluates arguments left to right. If several views are missing, the exception
        // names the first one in this argument order, starting with mainToolbar and ending with
        // annotationLayout.
        return new ActivityViewerBinding((ConstraintLayout) root, find(root, R.id.mainToolbar), find(root, R.id.applyToolbar), find(root, R.id.imgCloseReadMode), find(root, R.id.searchToolbar), find(root, R.id.edtSearch), find(root, R.id.bottomControls), find(root, R.id.floatingButton), find(root, R.id.selectionAnim), find(root, R.id.view), find(root, R.id.ivAnnotColor), find(root, R.id.annotationLayout));
    }

    /**
     * Generic over V so each call site gets its field's type without a written cast. If a view in
     * the layout has the wrong type, the ClassCastException surfaces at the call site, where V is
     * inferred, not inside this method.
     */
    private static <V extends View> V find(View root, int id) {
        V view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the id's full resource name, so the missing view can be found in
            // the layout by name.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
