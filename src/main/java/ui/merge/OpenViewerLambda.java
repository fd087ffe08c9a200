/*
 * Given an Activity, starts ViewerActivity with the held document under the "pdf_file" extra, then
 * leaves the merge screen: a ToolsActivity host is finished, and any other host pops the
 * fragment's back stack.
 */
package ui.merge;

import androidx.navigation.fragment.FragmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Intent;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool.ToolsActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

public final class OpenViewerLambda extends Lambda implements Function1 {
    public final MergeFragment fragment;
    public final DocumentsModel document;

    public OpenViewerLambda(DocumentsModel documentsModel, MergeFragment mergeFragment) {
        super(1);
        this.document = documentsModel;
        this.fragment = mergeFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Activity activity = (Activity) object;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent viewerIntent = new Intent(activity, ViewerActivity.class);
        viewerIntent.setFlags(335544320);
        // The document travels as an Intent extra, so DocumentsModel has to be Parcelable or
        // Serializable for putExtra to accept it.
        viewerIntent.putExtra("pdf_file", this.document);
        activity.startActivity(viewerIntent);
        // startActivity only queues the launch, so finishing or popping afterwards does not cancel
        // the viewer.
        if (activity instanceof ToolsActivity) {
            activity.finish();
        } else {
            FragmentKt.findNavController(this.fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
