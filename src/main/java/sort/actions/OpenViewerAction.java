/*
 * Starts ViewerActivity with the model under the pdf_file extra, then closes the sort screen. It
 * finishes the host when that host is a ToolsActivity and otherwise pops the fragment's back
 * stack.
 */
package sort.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.navigation.fragment.FragmentKt;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool.ToolsActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the document in ViewerActivity and leaves the sort screen.
 */
public final class OpenViewerAction extends Lambda implements Function1 {

    public final DocumentsModel model;
    public final SortPDFFragment fragment;

    public OpenViewerAction(DocumentsModel model, SortPDFFragment fragment) {
        super(1);
        this.model = model;
        this.fragment = fragment;
    }


    @Override
    public Object invoke(Object p1) {
        Activity activity = (Activity) p1;
        Intrinsics.checkNotNullParameter((Activity) p1, "activity");
        Intent intent = new Intent(activity, ViewerActivity.class);
        intent.setFlags(335544320);
        intent.putExtra("pdf_file", this.model);
        // The viewer is started before the screen is closed, while the activity reference is still
        // in use for startActivity.
        activity.startActivity(intent);

        // Inside ToolsActivity the whole activity is closed; any other host stays open and only
        // this fragment's destination is popped.
        if (activity instanceof ToolsActivity) {
            activity.finish();
        }else {
            FragmentKt.findNavController(this.fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
