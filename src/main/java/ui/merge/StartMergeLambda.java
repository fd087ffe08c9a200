/*
 * Given an Activity, launches MergePdfCoroutine in the fragment's lifecycle scope on the IO
 * dispatcher, but only when two or more files are selected; otherwise it does nothing.
 */
package ui.merge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

public final class StartMergeLambda extends Lambda implements Function1 {
    public final MergeFragment fragment;
    public StartMergeLambda(MergeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Activity activity = (Activity) object;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A list of exactly one file fails the size check, so nothing is launched.
        if (!this.fragment.selectedFiles.isEmpty() && this.fragment.selectedFiles.size() >= 2) {
            // The lifecycle scope ties the job to the fragment, which cancels it when the fragment
            // is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MergePdfCoroutine(activity, this.fragment, null));
        }
        return Unit.INSTANCE;
    }
}
