/*
 * Binds an already inflated file_menu_layout view. bind walks the thirteen child ids in a fixed
 * order and builds the binding only when every one is found. The lookups are nested, so each one
 * runs only after the previous one succeeded. The shared id variable records which lookup was in
 * progress, which lets the single throw at the end name the first view that is missing.
 */
package pdf.reader.editor.pdfviewer.pdfreader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pdf.reader.editor.pdfviewer.pdfreader.R;

/** Binds file_menu_layout: the file's name, date, size and thumbnail, the close icon and the eight option buttons. */
public final class FileMenuLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as the root; bind casts it, so it must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * The sheet's header: the file's name, date and size text, followed below by its thumbnail
     * image.
     */
    @NonNull
    public final AppCompatTextView txtSheetFileName;
    @NonNull
    public final AppCompatTextView txtSheetFileDate;
    @NonNull
    public final AppCompatTextView txtSheetFileSize;
    @NonNull
    public final AppCompatImageView imgSheetThumbnail;
    @NonNull
    public final AppCompatImageView imgSheetClose;
    @NonNull
    public final AppCompatTextView btnPasswordSheetPDF;
    @NonNull
    public final AppCompatTextView btnRenameSheetPDF;
    @NonNull
    public final AppCompatTextView btnMergeSheetPDF;
    @NonNull
    public final AppCompatTextView btnSplitSheetPDF;
    @NonNull
    public final AppCompatTextView btnDetailSheetPDF;
    @NonNull
    public final AppCompatTextView btnShareSheetPDF;
    @NonNull
    public final AppCompatTextView btnDeleteSheetPDF;
    @NonNull
    public final AppCompatTextView btnAnnotationSheetPDF;

    /**
     * Private, so bind is the only way to get an instance, and that guarantees every view passed
     * here was found.
     */
    private FileMenuLayoutBinding(LinearLayout rootView, AppCompatTextView txtSheetFileName, AppCompatTextView txtSheetFileDate, AppCompatTextView txtSheetFileSize, AppCompatImageView imgSheetThumbnail, AppCompatImageView imgSheetClose, AppCompatTextView btnPasswordSheetPDF, AppCompatTextView btnRenameSheetPDF, AppCompatTextView btnMergeSheetPDF, AppCompatTextView btnSplitSheetPDF, AppCompatTextView btnDetailSheetPDF, AppCompatTextView btnShareSheetPDF, AppCompatTextView btnDeleteSheetPDF, AppCompatTextView btnAnnotationSheetPDF) {
        this.rootView = rootView;
        this.txtSheetFileName = txtSheetFileName;
        this.txtSheetFileDate = txtSheetFileDate;
        this.txtSheetFileSize = txtSheetFileSize;
        this.imgSheetThumbnail = imgSheetThumbnail;
        this.imgSheetClose = imgSheetClose;
        this.btnPasswordSheetPDF = btnPasswordSheetPDF;
        this.btnRenameSheetPDF = btnRenameSheetPDF;
        this.btnMergeSheetPDF = btnMergeSheetPDF;
        this.btnSplitSheetPDF = btnSplitSheetPDF;
        this.btnDetailSheetPDF = btnDetailSheetPDF;
        this.btnShareSheetPDF = btnShareSheetPDF;
        this.btnDeleteSheetPDF = btnDeleteSheetPDF;
        this.btnAnnotationSheetPDF = btnAnnotationSheetPDF;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates nothing. root must already be an inflated tree holding all thirteen ids, or bind
     * throws.
     */
    @NonNull
    public static FileMenuLayoutBinding bind(@NonNull View root) {
        // Set before each lookup so that the failure message below matches the lookup that
        // returned null.
        int id = R.id.txtSheetFileName;
        // findChildViewById searches root's children for the id and returns null when it is
        // absent; each following if tests for exactly that.
        AppCompatTextView txtSheetFileName = ViewBindings.findChildViewById(root, id);
        if (txtSheetFileName != null) {
            id = R.id.txtSheetFileDate;
            AppCompatTextView txtSheetFileDate = ViewBindings.findChildViewById(root, id);
            if (txtSheetFileDate != null) {
                id = R.id.txtSheetFileSize;
                AppCompatTextView txtSheetFileSize = ViewBindings.findChildViewById(root, id);
                if (txtSheetFileSize != null) {
                    id = R.id.imgSheetThumbnail;
                    AppCompatImageView imgSheetThumbnail = ViewBindings.findChildViewById(root, id);
                    if (imgSheetThumbnail != null) {
                        id = R.id.imgSheetClose;
                        AppCompatImageView imgSheetClose = ViewBindings.findChildViewById(root, id);
                        if (imgSheetClose != null) {
                            // From here the lookups cover the eight option buttons, in the order
                            // Password, Rename, Merge, Split, Detail, Share, Delete, Annotation. A
                            // missing button stops the walk at that point.
                            id = R.id.btnPasswordSheetPDF;
                            AppCompatTextView btnPasswordSheetPDF = ViewBindings.findChildViewById(root, id);
                            if (btnPasswordSheetPDF != null) {
                                id = R.id.btnRenameSheetPDF;
                                AppCompatTextView btnRenameSheetPDF = ViewBindings.findChildViewById(root, id);
                                if (btnRenameSheetPDF != null) {
                                    id = R.id.btnMergeSheetPDF;
                                    AppCompatTextView btnMergeSheetPDF = ViewBindings.findChildViewById(root, id);
                                    if (btnMergeSheetPDF != null) {
                                        id = R.id.btnSplitSheetPDF;
                                        AppCompatTextView btnSplitSheetPDF = ViewBindings.findChildViewById(root, id);
                                        if (btnSplitSheetPDF != null) {
                                            id = R.id.btnDetailSheetPDF;
                                            AppCompatTextView btnDetailSheetPDF = ViewBindings.findChildViewById(root, id);
                                            if (btnDetailSheetPDF != null) {
                                                id = R.id.btnShareSheetPDF;
                                                AppCompatTextView btnShareSheetPDF = ViewBindings.findChildViewById(root, id);
                                                if (btnShareSheetPDF != null) {
                                                    id = R.id.btnDeleteSheetPDF;
                                                    AppCompatTextView btnDeleteSheetPDF = ViewBindings.findChildViewById(root, id);
                                                    if (btnDeleteSheetPDF != null) {
                                                        id = R.id.btnAnnotationSheetPDF;
                                                        AppCompatTextView btnAnnotationSheetPDF = ViewBindings.findChildViewById(root, id);
                                                        if (btnAnnotationSheetPDF != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // The cast of root throws ClassCastException if the
                                                            // bound view is not a LinearLayout.
                                                            return new FileMenuLayoutBinding((LinearLayout) root, txtSheetFileName, txtSheetFileDate, txtSheetFileSize, imgSheetThumbnail, imgSheetClose, btnPasswordSheetPDF, btnRenameSheetPDF, btnMergeSheetPDF, btnSplitSheetPDF, btnDetailSheetPDF, btnShareSheetPDF, btnDeleteSheetPDF, btnAnnotationSheetPDF);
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
        // Reached when any lookup failed. For example, if only btnShareSheetPDF were missing, id
        // would still hold R.id.btnShareSheetPDF and the message would name it, and the Delete and
        // Annotation lookups would never run.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
