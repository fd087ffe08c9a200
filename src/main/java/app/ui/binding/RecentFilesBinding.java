/*
 * Binds a recent-files layout by resolving four required children of an inflated root. On success
 * it keeps only the back button and the RecyclerView alongside the root; otherwise it throws with
 * the first missing view's resource name. getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pdf.reader.editor.pdfviewer.pdfreader.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecentFilesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnBack;
    public final RecyclerView recycler_view_recent_Pdf_files;

    public RecentFilesBinding(ConstraintLayout rootView, AppCompatImageView btnBack, RecyclerView recycler_view_recent_Pdf_files) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.recycler_view_recent_Pdf_files = recycler_view_recent_Pdf_files;
    }

    public static RecentFilesBinding bind(View rootView) {

        // Tracks the id of the latest lookup so the exception names the one that failed. For
        // example, a missing recycler_view_recent_Pdf_files leaves id at that value when the chain
        // falls through.
        int id;

        id = R.id.btnBack;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            // recentFilesHeader and txtRecentTitle must exist for binding to succeed, but they are
            // not kept.
            id = R.id.recentFilesHeader;
            RelativeLayout recentFilesHeader = ViewBindings.findChildViewById(rootView, id);
            if (recentFilesHeader != null) {
                id = R.id.recycler_view_recent_Pdf_files;
                RecyclerView recycler_view_recent_Pdf_files = ViewBindings.findChildViewById(rootView, id);
                if (recycler_view_recent_Pdf_files != null) {
                    id = R.id.txtRecentTitle;
                    AppCompatTextView txtRecentTitle = ViewBindings.findChildViewById(rootView, id);
                    if (txtRecentTitle != null) {
                        // The cast throws ClassCastException if the root is not a
                        // ConstraintLayout.
                        return new RecentFilesBinding((ConstraintLayout) rootView, btnBack, recycler_view_recent_Pdf_files);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
