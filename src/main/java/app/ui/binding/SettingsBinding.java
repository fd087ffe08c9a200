/*
 * Binds a settings layout. bind resolves twenty-two required children of an inflated root in a
 * fixed order, and on success builds an immutable SettingsBinding from the root and thirteen of
 * them. The first lookup that returns null aborts and throws with that view's resource name. The
 * other nine lookups act purely as presence checks. The constructor stores its arguments without
 * checking them, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import pdf.reader.editor.pdfviewer.pdfreader.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RelativeLayout clearHistoryLayout;
    public final View darkDiv;
    public final View hisDiv;
    public final AppCompatImageView imageView_language_back;
    public final View langDiv;
    public final View policyDiv;
    public final View ratingDiv;
    public final View shareDiv;
    /**
     * SwitchCompat extends CompoundButton, so its checked state is read and set through the usual
     * CompoundButton methods.
     */
    public final SwitchCompat switchDarkMode;
    public final AppCompatTextView txtLanguage;
    public final AppCompatTextView txtPolicy;
    public final AppCompatTextView txtRating;
    public final AppCompatTextView txtShare;

    /**
     * Parameters are positional, and several share a type such as View or AppCompatTextView.
     * Swapped arguments therefore compile but bind the wrong fields; values are stored exactly as
     * given.
     */
    public SettingsBinding(ConstraintLayout rootView,
                            RelativeLayout clearHistoryLayout, View darkDiv, View hisDiv,
                            AppCompatImageView imageView_language_back, View langDiv, View policyDiv,
                            View ratingDiv, View shareDiv, SwitchCompat switchDarkMode,
                            AppCompatTextView txtLanguage, AppCompatTextView txtPolicy,
                            AppCompatTextView txtRating, AppCompatTextView txtShare) {
        this.rootView = rootView;
        this.clearHistoryLayout = clearHistoryLayout;
        this.darkDiv = darkDiv;
        this.hisDiv = hisDiv;
        this.imageView_language_back = imageView_language_back;
        this.langDiv = langDiv;
        this.policyDiv = policyDiv;
        this.ratingDiv = ratingDiv;
        this.shareDiv = shareDiv;
        this.switchDarkMode = switchDarkMode;
        this.txtLanguage = txtLanguage;
        this.txtPolicy = txtPolicy;
        this.txtRating = txtRating;
        this.txtShare = txtShare;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each step sets id, looks up the view, and breaks out of the labeled block on null. This
     * gives the same first-missing-wins result as a nested if chain while keeping the code flat. A
     * new required view needs another such step placed before the return.
     */
    public static SettingsBinding bind(View rootView) {
        // Holds the id of the current lookup, so after a break it names the absent view. For
        // example, it is R.id.hisDiv when the first three lookups succeed and the fourth does not.
        int id;
        // A break skips the return and falls through to the throw below; the return is the only
        // other way out of this block.
        missingId: {
            id = R.id.clearHistoryLayout;
            RelativeLayout clearHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearHistoryLayout == null) {
                break missingId;
            }

            id = R.id.darkDiv;
            View darkDiv = ViewBindings.findChildViewById(rootView, id);
            if (darkDiv == null) {
                break missingId;
            }

            // darkModeLayout, imgDarkMode, imgHistory, mainToolbar, txtAppTitle, and the four
            // dark-mode and history texts are only presence checks. They are never passed to the
            // constructor, yet removing any of them from the layout still makes binding fail.
            id = R.id.darkModeLayout;
            RelativeLayout darkModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (darkModeLayout == null) {
                break missingId;
            }

            id = R.id.hisDiv;
            View hisDiv = ViewBindings.findChildViewById(rootView, id);
            if (hisDiv == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgDarkMode;
            AppCompatImageView imgDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (imgDarkMode == null) {
                break missingId;
            }

            id = R.id.imgHistory;
            AppCompatImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgHistory == null) {
                break missingId;
            }

            id = R.id.langDiv;
            View langDiv = ViewBindings.findChildViewById(rootView, id);
            if (langDiv == null) {
                break missingId;
            }

            id = R.id.mainToolbar;
            RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }

            id = R.id.policyDiv;
            View policyDiv = ViewBindings.findChildViewById(rootView, id);
            if (policyDiv == null) {
                break missingId;
            }

            id = R.id.ratingDiv;
            View ratingDiv = ViewBindings.findChildViewById(rootView, id);
            if (ratingDiv == null) {
                break missingId;
            }

            id = R.id.shareDiv;
            View shareDiv = ViewBindings.findChildViewById(rootView, id);
            if (shareDiv == null) {
                break missingId;
            }

            id = R.id.switchDarkMode;
            // If a view under this id is not a SwitchCompat, the assignment throws
            // ClassCastException instead of the missing-view message; the same holds for every
            // typed lookup.
            SwitchCompat switchDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (switchDarkMode == null) {
                break missingId;
            }

            id = R.id.txtAppTitle;
            AppCompatTextView txtAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtAppTitle == null) {
                break missingId;
            }

            id = R.id.txtDarkMode;
            AppCompatTextView txtDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (txtDarkMode == null) {
                break missingId;
            }

            id = R.id.txtDarkModeSub;
            AppCompatTextView txtDarkModeSub = ViewBindings.findChildViewById(rootView, id);
            if (txtDarkModeSub == null) {
                break missingId;
            }

            id = R.id.txtHistory;
            AppCompatTextView txtHistory = ViewBindings.findChildViewById(rootView, id);
            if (txtHistory == null) {
                break missingId;
            }

            id = R.id.txtHistorySub;
            AppCompatTextView txtHistorySub = ViewBindings.findChildViewById(rootView, id);
            if (txtHistorySub == null) {
                break missingId;
            }

            id = R.id.txtLanguage;
            AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguage == null) {
                break missingId;
            }

            id = R.id.txtPolicy;
            AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
            if (txtPolicy == null) {
                break missingId;
            }

            id = R.id.txtRating;
            AppCompatTextView txtRating = ViewBindings.findChildViewById(rootView, id);
            if (txtRating == null) {
                break missingId;
            }

            id = R.id.txtShare;
            AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new SettingsBinding((ConstraintLayout) rootView, clearHistoryLayout, darkDiv,
                hisDiv, imgBack, langDiv, policyDiv, ratingDiv, shareDiv,
                switchDarkMode, txtLanguage, txtPolicy, txtRating, txtShare);
        }
        // This local String shares its name with the block label, which Java allows because labels
        // have their own namespace. getResourceName expands the saved id into the full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
