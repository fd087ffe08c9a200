package sort.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.extensions.UiExtensionsKt;
import app.thumbnail.ThumbnailAdapter;
import app.ui.binding.SortFragmentBinding;
import ui.spacing.SpacingItemDecoration;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;

/**
 * Configures the sort RecyclerView and its drag-and-drop helper, sets up
 * the fragment's loading dialog and then checks the document file.
 */
public final class SetupListAction extends Lambda implements Function1 {

    public final SortPDFFragment fragment;

    public SetupListAction(SortPDFFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Order matters: the adapter must exist before page loading starts, because each loaded page
     * is only handed to the adapter if it is set.
     */
    @Override
    public Object invoke(Object p1) {
        Activity it_activity = (Activity) p1;
        Intrinsics.checkNotNullParameter(it_activity, "it");
        // Create adapter and attach to RecyclerView.
        this.fragment.thumbnailAdapter = new ThumbnailAdapter();
        RecyclerView recyclerView = ((SortFragmentBinding)
                this.fragment.getMViewDataBinding()).recyclerView;
        GridLayoutManager layoutManager = new GridLayoutManager(it_activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.fragment.thumbnailAdapter);

        // Apply spacing decoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration());

        // Attach drag-and-drop support to the list.
        ItemTouchHelper helper = (ItemTouchHelper) this.fragment.touchHelper.getValue();
        RecyclerView rv = recyclerView;
        // Attaches the helper to this list. Nothing is done if it is already attached to the same
        // list. If it was attached to another list, it is detached from that list first.
        if (helper.mRecyclerView != rv) {
            if (helper.mRecyclerView != null) {
                helper.mRecyclerView.removeItemDecoration(helper);
                helper.mRecyclerView.mOnItemTouchListeners.remove(helper.mOnItemTouchListener);
                if (helper.mRecyclerView.mInterceptingOnItemTouchListener == helper.mOnItemTouchListener) {
                    helper.mRecyclerView.mInterceptingOnItemTouchListener = null;
                }
                if (helper.mRecyclerView.mOnChildAttachStateListeners != null) {
                    helper.mRecyclerView.mOnChildAttachStateListeners.remove(helper);
                }
                // Cancels pending recover animations and hands their view holders back to the
                // callback before the list is cleared.
                for (int i = helper.mRecoverAnimations.size() - 1; i >= 0; i--) {
                    ItemTouchHelper.RecoverAnimation recoverAnimation = (ItemTouchHelper.RecoverAnimation) helper.mRecoverAnimations.get(0);
                    recoverAnimation.mValueAnimator.cancel();
                    helper.mCallback.a(recoverAnimation.mViewHolder);
                }
                helper.mRecoverAnimations.clear();
                helper.mOverdrawChild = null;
                // The velocity tracker is recycled and nulled so it is never used after being
                // released.
                if (helper.mVelocityTracker != null) {
                    helper.mVelocityTracker.recycle();
                    helper.mVelocityTracker = null;
                }
                if (helper.mItemTouchHelperGestureListener != null) {
                    helper.mItemTouchHelperGestureListener.mShouldReactToLongPress = false;
                    helper.mItemTouchHelperGestureListener = null;
                }
                if (helper.mGestureDetector != null) {
                    helper.mGestureDetector = null;
                }
            }
            helper.mRecyclerView = recyclerView;
            Resources resources = recyclerView.getResources();
            // Swipe velocities and touch slop are read from the new list's resources and context,
            // so they follow its display density.
            helper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
            helper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
            helper.mSlop = ViewConfiguration.get(helper.mRecyclerView.getContext()).getScaledTouchSlop();
            // The helper registers as an item decoration, a touch listener and a child-attach
            // listener. The detach branch above undoes all three.
            helper.mRecyclerView.addItemDecoration(helper);
            helper.mRecyclerView.mOnItemTouchListeners.add(helper.mOnItemTouchListener);
            RecyclerView recyclerView2 = helper.mRecyclerView;
            if (recyclerView2.mOnChildAttachStateListeners == null) {
                recyclerView2.mOnChildAttachStateListeners = new ArrayList<>();
            }
            recyclerView2.mOnChildAttachStateListeners.add(helper);
            helper.mItemTouchHelperGestureListener = helper.new ItemTouchHelperGestureListener();
            helper.mGestureDetector = new q0.e_2(helper.mRecyclerView.getContext(), helper.mItemTouchHelperGestureListener);
        }

        // Prepare the non-cancelable loading dialog of the fragment.
        BaseFragment baseFragment = this.fragment;
        Dialog dialog = new Dialog(it_activity);
        dialog.setContentView(R.layout.dialog_loading_layout);
        Window window = dialog.getWindow();
        // Throws if the dialog has no window, because the background cannot be set then.
        Intrinsics.checkNotNull(window);
        // A transparent background shows only the loading layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot dismiss the dialog; the fragment must close it.
        dialog.setCancelable(false);
        baseFragment.setLoadingDialog(dialog);

        // Check the document file and start loading its pages.
        UiExtensionsKt.runWithActivity(this.fragment, new CheckFileAndLoad(this.fragment));
        return Unit.INSTANCE;
    }
}
