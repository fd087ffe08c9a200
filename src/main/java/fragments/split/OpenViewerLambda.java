/*
 * Launches the viewer for a given document, then leaves the split screen. When the host is
 * ToolsActivity it finishes that activity; otherwise it pops the fragment from the navigation
 * stack.
 */
package fragments.split;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.FragmentKt;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool.ToolsActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment;

public final class OpenViewerLambda extends Lambda<Unit> implements Function1<Activity, Unit> {
    public final DocumentsModel document;
    public final SplitFragment fragment;

    public OpenViewerLambda(DocumentsModel documentsModel, SplitFragment splitFragment) {
        super(1);
        this.document = documentsModel;
        this.fragment = splitFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent newIntent = new Intent(activity, ViewerActivity.class);
        // With CLEAR_TOP, if a viewer is already on the task's stack, the activities above it are
        // cleared instead of another one being stacked on top.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The document travels under the key pdf_file, so the receiving side must read it with
        // that same key.
        newIntent.putExtra("pdf_file", document);
        activity.startActivity(newIntent);
        if (activity instanceof ToolsActivity) {
            activity.finish();
        } else {
            FragmentKt.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
