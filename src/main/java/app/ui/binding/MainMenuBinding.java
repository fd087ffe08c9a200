/*
 * Binds a main-menu layout. bind looks up each required child of an inflated root by resource id
 * and stops at the first one that is missing, then throws with that view's resource name. When
 * every lookup succeeds, it wraps the root and six of the found views in an immutable
 * MainMenuBinding. The constructor only stores what it is given, and getRoot returns the root
 * ConstraintLayout. Several of the looked-up views are only checked for presence and are not kept
 * as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pdf.reader.editor.pdfviewer.pdfreader.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MainMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnBack;
    public final RelativeLayout imagePdfLayout;
    public final RelativeLayout linkPdfLayout;
    public final RelativeLayout newPdfLayout;
    public final RelativeLayout scanDocPdfLayout;
    public final RelativeLayout wordPdfLayout;

    public MainMenuBinding(ConstraintLayout rootView, AppCompatImageView btnBack, RelativeLayout imagePdfLayout, RelativeLayout linkPdfLayout, RelativeLayout newPdfLayout, RelativeLayout scanDocPdfLayout, RelativeLayout wordPdfLayout) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imagePdfLayout = imagePdfLayout;
        this.linkPdfLayout = linkPdfLayout;
        this.newPdfLayout = newPdfLayout;
        this.scanDocPdfLayout = scanDocPdfLayout;
        this.wordPdfLayout = wordPdfLayout;
    }

    /**
     * Looks up thirteen children in a fixed order, with each lookup nested inside the previous
     * one's success, so the first null ends the search. If a view is found under an id but has a
     * different class from the local's type, the assignment throws ClassCastException instead of
     * the missing-view message.
     */
    public static MainMenuBinding bind(View rootView) {

        // Reassigned before every lookup, so when the chain falls through it still names the
        // lookup that failed. For example, if btnBack is found but imagePdfLayout is not, the
        // exception reports R.id.imagePdfLayout.
        int id;
        id = R.id.btnBack;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.imagePdfLayout;
            RelativeLayout imagePdfLayout = ViewBindings.findChildViewById(rootView, id);
            if (imagePdfLayout != null) {
                id = R.id.ivImageToPdf;
                // The five icon views, and later recentFilesHeader and txtRecentTitle, only have
                // to exist. They are dropped once checked, so the layout must keep them even
                // though no field exposes them.
                AppCompatImageView ivImageToPdf = ViewBindings.findChildViewById(rootView, id);
                if (ivImageToPdf != null) {
                    id = R.id.ivNewPdf;
                    AppCompatImageView ivNewPdf = ViewBindings.findChildViewById(rootView, id);
                    if (ivNewPdf != null) {
                        id = R.id.ivScanToPdf;
                        AppCompatImageView ivScanToPdf = ViewBindings.findChildViewById(rootView, id);
                        if (ivScanToPdf != null) {
                            id = R.id.ivWebToPdf;
                            AppCompatImageView ivWebToPdf = ViewBindings.findChildViewById(rootView, id);
                            if (ivWebToPdf != null) {
                                id = R.id.ivWordToPdf;
                                AppCompatImageView ivWordToPdf = ViewBindings.findChildViewById(rootView, id);
                                if (ivWordToPdf != null) {
                                    id = R.id.linkPdfLayout;
                                    RelativeLayout linkPdfLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (linkPdfLayout != null) {
                                        id = R.id.newPdfLayout;
                                        RelativeLayout newPdfLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (newPdfLayout != null) {
                                            id = R.id.recentFilesHeader;
                                            RelativeLayout recentFilesHeader = ViewBindings.findChildViewById(rootView, id);
                                            if (recentFilesHeader != null) {
                                                id = R.id.scanDocPdfLayout;
                                                RelativeLayout scanDocPdfLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (scanDocPdfLayout != null) {
                                                    id = R.id.txtRecentTitle;
                                                    AppCompatTextView txtRecentTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtRecentTitle != null) {
                                                        id = R.id.wordPdfLayout;
                                                        RelativeLayout wordPdfLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (wordPdfLayout != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // The cast requires the root itself to be a
                                                            // ConstraintLayout and throws ClassCastException
                                                            // otherwise.
                                                            return new MainMenuBinding((ConstraintLayout) rootView, btnBack, imagePdfLayout, linkPdfLayout, newPdfLayout, scanDocPdfLayout, wordPdfLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check lands here. getResourceName expands the saved id into its full
        // resource name for the message, so a missing view fails at bind time rather than on first
        // use.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
