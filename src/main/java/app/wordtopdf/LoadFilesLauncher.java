/*
 * Coroutine body, started in the word view model's scope, that registers MediaLoaderCallbacks with
 * the activity's LoaderManager so the device's document files get queried. It has no suspension
 * points and finishes as soon as the loader is registered. The rows arrive later in
 * MediaLoaderCallbacks.onLoadFinished.
 */
package app.wordtopdf;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel$loadFiles$1", f = "WordViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadFilesLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final WordViewModel viewModel;

    public LoadFilesLauncher(FragmentActivity activity, WordViewModel wordViewModel, Continuation<? super LoadFilesLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.viewModel = wordViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Creates a fresh instance for each start, carrying the same activity and view model.
        return new LoadFilesLauncher(this.activity, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFilesLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FragmentActivity activity = this.activity;
        // initLoader with id 2 reuses an existing loader for that id instead of starting a new
        // query. If that loader already has a cursor, it delivers it, so repeated launches do not
        // stack loaders.
        LoaderManager.getInstance(activity).initLoader(2, null, new MediaLoaderCallbacks(activity, this.viewModel));
        return Unit.INSTANCE;
    }
}
