/*
 * Coroutine body that runs unprotectFile on ProtectPdfDialog's file with the given password.
 */
package app.dialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that removes the password of ProtectPdfDialog's file through unprotectFile.
 */
public final class UnprotectFileCoroutine implements Function2<Object, Object, Object> {
    public final String password;
    public final ProtectPdfDialog dialog;

    /**
     * The completion passed here is not stored; the continuation arrives later as invoke's second
     * argument.
     */
    public UnprotectFileCoroutine(String password, ProtectPdfDialog dialog, Continuation<?> completion) {
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // The dialog is passed twice, once as the receiver and once as an argument. The return
        // value may be the coroutine suspension marker rather than a finished result.
        return UnprotectFileCoroutineKt.unprotectFile(dialog, password, dialog, (Continuation<? super kotlin.Unit>) continuation);
    }
}
