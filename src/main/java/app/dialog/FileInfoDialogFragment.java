/*
 * Shows a read-only details dialog for one document. getViewBinding inflates the layout and looks
 * up its six required views, failing fast with the resource name of the first one missing.
 * onViewCreated then fills the text views from the static currentDocument and wires the done
 * button. Because the document is static, it must be set before the view is created and is shared
 * by every instance.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.base.BaseDialogFragment;
import app.listeners.ToolClickListener;
import app.ui.binding.FileInfoBinding;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FileInfoDialogFragment extends BaseDialogFragment {

    public static final Companion Companion = new Companion();

    /**
     * Read only in onViewCreated. When it is null, the name, path, date and size fields get null
     * text and are left empty, so only the type shows.
     */
    public static DocumentsModel currentDocument;

    public FileInfoDialogFragment() {
        super();
    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The given inflater is not used: the layout is inflated from the fragment's context with
        // no parent, so the root's layout attributes are not applied against a container.
        View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.layout_dialog_file_info, null, false);
        // id is moved to each view's id before that view is looked up, so after a failed lookup it
        // names the missing view. For example, if txtDetailFilePath is absent, the exception
        // carries that resource name.
        int id = R.id.btnDone;
        AppCompatTextView btnDone = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnDone);
        if (btnDone != null) {
            // The layout's root must be a CardView; any other root type fails this cast.
            CardView root = (CardView) view;
            id = R.id.txtDetailDate;
            AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtDetailDate);
            if (txtDate != null) {
                id = R.id.txtDetailFileName;
                AppCompatTextView txtName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtDetailFileName);
                if (txtName != null) {
                    id = R.id.txtDetailFilePath;
                    AppCompatTextView txtPath = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtDetailFilePath);
                    if (txtPath != null) {
                        id = R.id.txtDetailFileSize;
                        AppCompatTextView txtSize = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtDetailFileSize);
                        if (txtSize != null) {
                            id = R.id.txtDetailFileType;
                            AppCompatTextView txtType = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtDetailFileType);
                            if (txtType != null) {
                                return new FileInfoBinding(root, btnDone, txtDate, txtName, txtPath, txtSize, txtType);
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The file type shown is always the fixed text PDF, whatever the document.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((FileInfoBinding) getBinding()).btnDone.setOnClickListener(new ToolClickListener(this, 2));
        ((FileInfoBinding) getBinding()).txtDetailFileName.setText(currentDocument != null ? currentDocument.getFileName() : null);
        ((FileInfoBinding) getBinding()).txtDetailFilePath.setText(currentDocument != null ? currentDocument.getAbsolutePath() : null);
        ((FileInfoBinding) getBinding()).txtDetailDate.setText(currentDocument != null ? currentDocument.getFileDate() : null);
        ((FileInfoBinding) getBinding()).txtDetailFileSize.setText(currentDocument != null ? currentDocument.getFileSize() : null);
        ((FileInfoBinding) getBinding()).txtDetailFileType.setText("PDF");
    }

    public static final class Companion {
    }
}
