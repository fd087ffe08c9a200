/*
 * Coroutine body launched by ThemeSwitchListener when the switch turns on, which saves
 * "theme.dark" in the fragment's storage. create makes a fresh copy for a new continuation, and
 * invoke builds that copy and runs it. invokeSuspend does all the work in one step and never
 * suspends.
 */
package app.settings;

import app.base.BaseFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment$initViews$2$1", f = "SettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class SetDarkThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsFragment fragment;

    public SetDarkThemeCoroutine(SettingsFragment fragment, Continuation<? super SetDarkThemeCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) call shape of Function2.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; each launch gets its own instance tied to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new SetDarkThemeCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetDarkThemeCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        // Rethrows if resumed with a failure, before storage is touched.
        ResultKt.throwOnFailure(_result);
        BaseFragment baseFragment = this.fragment;
        // Runs on the launching dispatcher, which ThemeSwitchListener sets to IO so the storage
        // write stays off the main thread.
        baseFragment.getStorage().setTheme("theme.dark");
        return Unit.INSTANCE;
    }
}
