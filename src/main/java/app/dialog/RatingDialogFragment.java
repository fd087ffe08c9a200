/*
 * Asks the user for a star rating in a dialog configured through static fields.
 * Companion.newInstance sets those fields and creates the fragment. onViewCreated reads them to
 * choose cancelability and which buttons show, then wires the rating bar and both buttons. dismiss
 * marks the dialog as answered, so onDismiss calls onDismissCallback with false only for closes
 * that bypass it. Since the settings are static, the most recent newInstance call decides how any
 * dialog whose view is created afterwards looks.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseDialogFragment;
import app.compress.ClickRouter;
import app.compress.MultiActionClickListener;
import app.tasks.MultiCallback;
import app.ui.binding.RatingBinding;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.shared.SimpleRatingBar;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import app.extensions.UiExtensionsKt;

public final class RatingDialogFragment extends BaseDialogFragment {

    public static final Companion Companion = new Companion();
    /**
     * Static, so it stays set after the dialog closes until newInstance replaces it.
     */
    public static Function1<? super Boolean, Unit> onDismissCallback;
    /**
     * newInstance resets this to false, so it takes effect only if set after that call and before
     * the view is created.
     */
    public static boolean showNoThanks;
    /**
     * Starts true; newInstance sets it from the lowest bit of its flags.
     */
    public static boolean compactMode = true;

    public RatingDialogFragment() {
        super();
    }

    /** Set when a button or the stars close the dialog: they report their own answer. */
    private boolean answered;

    @Override
    public void dismiss() {
        // Set before super.dismiss, so the flag is already true by the time onDismiss runs.
        answered = true;
        super.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // A dismissal the buttons and stars did not make (back, a touch outside) reports false.
        Function1 dialogDismissCallback = onDismissCallback;
        if (dialogDismissCallback != null && !answered) {
            Boolean dialogDismiss = false;
            dialogDismissCallback.invoke(dialogDismiss);
        }
    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout comes from the fragment's own getLayoutInflater rather than the inflater
        // argument.
        View view = getLayoutInflater().inflate(R.layout.rating_dialog_layout, parent, false);

        // Seven views must be present, and the last id tried names any missing one. The binding
        // keeps only the root, btnCancel, btnExit and ratingBar.
        int id;
        AppCompatTextView button;
        if ((button = (AppCompatTextView) ViewBindings.findChildViewById(view, id = R.id.btnCancel)) != null) {
            AppCompatTextView btnExit;
            if ((btnExit = (AppCompatTextView) ViewBindings.findChildViewById(view, id = R.id.btnExit)) != null) {
                ConstraintLayout childConstraint;
                if ((childConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, id = R.id.child_constraint)) != null) {
                    LottieAnimationView likeAnim;
                    if ((likeAnim = (LottieAnimationView) ViewBindings.findChildViewById(view, id = R.id.like_anim)) != null) {
                        SimpleRatingBar ratingBar;
                        if ((ratingBar = (SimpleRatingBar) ViewBindings.findChildViewById(view, id = R.id.ratingBar)) != null) {
                            AppCompatTextView tvRatingsHeading;
                            if ((tvRatingsHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, id = R.id.tv_ratings_heading)) != null) {
                                AppCompatTextView tvRatingsNote;
                                if ((tvRatingsNote = (AppCompatTextView) ViewBindings.findChildViewById(view, id = R.id.tv_ratings_note)) != null) {
                                    return new RatingBinding((ConstraintLayout) view, button, btnExit, ratingBar);
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // In compact mode the dialog is not cancelable: back presses and outside touches are
        // ignored, and the two buttons stay visible. Otherwise it can be cancelled, and both
        // buttons are hidden below.
        setCancelable(!compactMode);

        ((RatingBinding) getBinding()).ratingBar.setOnRatingBarChangeListener(new MultiCallback(this));

        if (!compactMode) {
            AppCompatTextView btnCancel = ((RatingBinding) getBinding()).btnCancel;
            Intrinsics.checkNotNullExpressionValue(btnCancel, "binding.btnCancel");
            UiExtensionsKt.hide(btnCancel);
            AppCompatTextView btnExit = ((RatingBinding) getBinding()).btnExit;
            Intrinsics.checkNotNullExpressionValue(btnExit, "binding.btnExit");
            UiExtensionsKt.hide(btnExit);
        }

        // With showNoThanks, btnCancel is hidden and btnExit reads no_thanks. When compact mode is
        // off, btnExit is already hidden, so only its text changes.
        if (showNoThanks) {
            AppCompatTextView btnCancel = ((RatingBinding) getBinding()).btnCancel;
            Intrinsics.checkNotNullExpressionValue(btnCancel, "binding.btnCancel");
            UiExtensionsKt.hide(btnCancel);
            ((RatingBinding) getBinding()).btnExit.setText(this.getString(R.string.no_thanks));
        }

        ((RatingBinding) getBinding()).btnCancel.setOnClickListener(new MultiActionClickListener(this, 2));
        ((RatingBinding) getBinding()).btnExit.setOnClickListener(new ClickRouter(this, 2));
    }

    /** The form the Kotlin screens call: compact mode, as the field starts. */
    public static RatingDialogFragment newInstance(Function1 onDismiss) {
        return Companion.newInstance(onDismiss, 1);
    }

    public static final class Companion {
        public static RatingDialogFragment newInstance(Function1 onDismiss, int flags) {
            // Only the lowest bit counts: flags 1 or 3 give compact mode, flags 0 or 2 do not.
            compactMode = (flags & 1) != 0;
            showNoThanks = false;
            // The callback is stored statically, so creating another dialog replaces the earlier
            // dialog's callback.
            onDismissCallback = onDismiss;
            return new RatingDialogFragment();
        }
    }
}
