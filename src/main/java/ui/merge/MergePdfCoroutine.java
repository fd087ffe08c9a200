/*
 * Runs the job that StartMergeLambda launches on the IO dispatcher. It shows the loading state on
 * the UI thread, feeds the first selected document into a writer bound to the cache file
 * SPLIT_FILE.pdf, and hands every other selected document to mb.a_2 with that writer. It then
 * copies the cache file to a new download file. Success, an existing target file and any other
 * exception each end in a different runnable posted to the UI thread. The body has no suspension
 * point, so invokeSuspend runs straight through.
 */
package ui.merge;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import ab.i0_2;
import ab.n0_2;
import ab.p0_2;

import app.compress.TaskRunnable;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment$mergePDF$1$1", f = "MergeFragment.kt", l = {}, m = "invokeSuspend")
public final class MergePdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final MergeFragment fragment;

    public MergePdfCoroutine(Activity activity, MergeFragment fragment, Continuation<? super MergePdfCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same activity and fragment; the scope
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new MergePdfCoroutine(this.activity, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        MergePdfCoroutine coroutine = (MergePdfCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(object);
        Activity hostActivity = this.activity;
        // The loading state goes through the captured activity, while the later results go through
        // fragment.getActivity and are dropped if the fragment has been detached by then.
        hostActivity.runOnUiThread(new ShowLoadingRunnable(this.fragment));
        Activity resultActivity;
        Runnable runnable;
        try {
            // Lets the checked exception below be caught.
            if (false) {
                throw (FileAlreadyExistsException) null;
            }
            ContextWrapper context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            File cacheDir = context.getCacheDir();
            File splitFile = new File(cacheDir, "SPLIT_FILE.pdf");
            ArrayList<DocumentsModel> fileList = this.fragment.selectedFiles;
            int i = 0;
            // get(0) throws IndexOutOfBoundsException on an empty list, which the general catch
            // turns into MergeFailedRunnable.
            String str = fileList.get(0).getAbsolutePath();
            p0_2 memoryUsageSetup = new p0_2();
            // A document with no password is opened with an empty one.
            byte[] bytes = Objects.toString(this.fragment.selectedFiles.get(0).getPassword(), "").getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            memoryUsageSetup.v = bytes;
            i0_2 source = new i0_2(str, memoryUsageSetup);
            source.v_3 = true;
            n0_2 result = new n0_2(splitFile);
            ab.p_2 pdWriter = new ab.p_2(source, result);
            // The finally closes pdWriter even when handing over a document throws, before the
            // exception reaches the catches.
            try {
            // The first document is the base; the others are appended to it.
            for (Object file : this.fragment.selectedFiles) {
                int next = i + 1;
                // i only goes negative once the count passes Integer.MAX_VALUE, at which point
                // throwIndexOverflow throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DocumentsModel documentsModel = (DocumentsModel) file;
                if (i != 0) {
                    String str2 = documentsModel.getAbsolutePath();
                    p0_2 memoryUsageSetup2 = new p0_2();
                    byte[] bytes2 = Objects.toString(documentsModel.getPassword(), "").getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                    memoryUsageSetup2.v = bytes2;
                    i0_2 pdReaderOpen2 = new i0_2(str2, memoryUsageSetup2);
                    pdReaderOpen2.v_3 = true;
                    ab.p_2 pdReader = new ab.p_2(pdReaderOpen2);
                    // Each added document's pdReader is closed as soon as mb.a_2 returns or
                    // throws.
                    try {
                        new mb.a_2(pdWriter).a(pdReader, pdReader.f0());
                    } finally {
                        pdReader.close();
                    }
                }
                i = next;
            }
            } finally {
                pdWriter.close();
            }
            FileUtils fileUtils = FileUtils.INSTANCE;
            String str3 = this.fragment.fileName;
            // A null fileName makes checkNotNull throw NullPointerException, which the general
            // catch reports as a failed merge.
            Intrinsics.checkNotNull(str3);
            // fileName must be set before the merge starts.
            File file2 = fileUtils.createDownloadFile(str3, true);
            Intrinsics.checkNotNull(file2);
            // copyTo with overwrite false throws FileAlreadyExistsException when file2 already
            // exists, which leads to TaskRunnable(fragment, 2) instead of the failure runnable.
            FilesKt.copyTo(splitFile, file2, false, 8192);
            Context activityMerge = this.fragment.getActivity();
            if (activityMerge != null) {
                Uri fromFile = Uri.fromFile(file2);
                // The MEDIA_SCANNER_SCAN_FILE broadcast asks the system media scanner to index the
                // copied file.
                activityMerge.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fromFile));
            }
            Activity mergeActivity = this.fragment.getActivity();
            if (mergeActivity != null) {
                // MergeSuccessRunnable receives the host activity, the final file and the cache
                // file.
                mergeActivity.runOnUiThread(new MergeSuccessRunnable(this.fragment, hostActivity, file2, splitFile));
            }
        } catch (FileAlreadyExistsException ex) {
            resultActivity = this.fragment.getActivity();
            if (resultActivity != null) {
                runnable = new TaskRunnable(this.fragment, 2);
                resultActivity.runOnUiThread(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultActivity = this.fragment.getActivity();
            if (resultActivity != null) {
                runnable = new MergeFailedRunnable(this.fragment);
                resultActivity.runOnUiThread(runnable);
            }
        }
        return Unit.INSTANCE;
    }
}
