/*
 * Checks that the fragment's current document file exists and is not empty, then starts
 * LoadPagesCoroutine on the IO dispatcher within the fragment's lifecycle scope; otherwise it
 * shows a short toast. SetupListAction runs it after creating the thumbnail adapter, so the
 * adapter exists before pages start arriving.
 */
package sort.actions;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.extensions.UiExtensionsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;

/**
 * Loads the pages of the document in the background, or reports an error to the
 * user if its file is missing or empty.
 */
public final class CheckFileAndLoad extends Lambda implements Function1 {

    public final SortPDFFragment fragment;

    public CheckFileAndLoad(SortPDFFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Activity it_activity = (Activity) p1;
        Intrinsics.checkNotNullParameter(it_activity, "it");
        DocumentsModel documentsModel = this.fragment.document;
        // checkNotNull throws when the fragment has no document or its path is null, so document
        // must be set before this action runs.
        String absolutePath = documentsModel != null ? documentsModel.getAbsolutePath() : null;
        Intrinsics.checkNotNull(absolutePath);
        File file = new File(absolutePath);
        // A zero-length file is treated like a missing one; length() also returns 0 for a file
        // that does not exist, so both cases reach the toast.
        if (file.exists() && file.length() > 0) {
            // The launch is tied to the fragment's lifecycle scope, so page loading is cancelled
            // when that lifecycle is destroyed.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
            CoroutineContext context = Dispatchers.getIO();
            final SortPDFFragment fragment = this.fragment;
            BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (s, c) -> new LoadPagesCoroutine(fragment, it_activity).run(c));
        } else {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String string = this.fragment.getString(R.string.file_not_exist_or_empty);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.file_not_exist_or_empty)");
                UiExtensionsKt.showShortToast(activity, string);
            }
        }
        return Unit.INSTANCE;
    }
}
