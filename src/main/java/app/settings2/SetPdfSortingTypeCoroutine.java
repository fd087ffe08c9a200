/*
 * Stores a PDF sorting-type string into a MutablePreferences instance as a two-argument suspend
 * lambda. invoke builds a fresh instance through create, which binds the preferences argument to
 * the preferences field, then runs invokeSuspend at once; invokeSuspend writes sortingType under
 * the key from DataStoreProvider.Companion.getPdfListKey() and returns Unit.
 */
package app.settings2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.local.datastore.DataStoreProvider$setPDFSortingType$2", f = "DataStoreProvider.kt", l = {}, m = "invokeSuspend")
public final class SetPdfSortingTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from its first argument and read as MutablePreferences in invokeSuspend, so an
    // instance must go through create before it runs.
    public Object preferences;
    public final String sortingType;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        DataStoreProvider.Companion companion = DataStoreProvider.Companion;
        preferences.set(companion.getPdfListKey(), this.sortingType);
        return Unit.INSTANCE;
    }

    public SetPdfSortingTypeCoroutine(String sortingType, Continuation<? super SetPdfSortingTypeCoroutine> completion) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, (Continuation) completion);
        this.sortingType = sortingType;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call gets its own copy, so one run's preferences value never leaks into another;
        // only sortingType is carried over.
        SetPdfSortingTypeCoroutine coroutine = new SetPdfSortingTypeCoroutine(this.sortingType, (Continuation) completion);
        coroutine.preferences = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SetPdfSortingTypeCoroutine) (Object) this.create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
