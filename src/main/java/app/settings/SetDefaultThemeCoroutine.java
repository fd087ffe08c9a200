/*
 * Coroutine body that ThemeSwitchListener launches when the switch turns off, storing
 * "theme.default" in the fragment's storage. create returns a new copy bound to the supplied
 * continuation. invoke creates that copy and runs it at once. invokeSuspend finishes in a single
 * step with no suspension points.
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

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment$initViews$2$2", f = "SettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class SetDefaultThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsFragment fragment;

    public SetDefaultThemeCoroutine(SettingsFragment fragment, Continuation<? super SetDefaultThemeCoroutine> continuation) {
        // Arity 2 fits Function2, which receives the scope followed by the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Ignores value; every launch works on a new instance rather than reusing this one.
        return (Continuation<Unit>) (Continuation) new SetDefaultThemeCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetDefaultThemeCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        // A failed result is rethrown here, so the theme is not written in that case.
        ResultKt.throwOnFailure(_result);
        BaseFragment baseFragment = this.fragment;
        // Executes on the IO dispatcher chosen by ThemeSwitchListener, keeping the write off the
        // main thread.
        baseFragment.getStorage().setTheme("theme.default");
        return Unit.INSTANCE;
    }
}
