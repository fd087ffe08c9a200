/*
 * Coroutine body that empties the recent-files table through the repository's DAO. create copies
 * the captured repository into a fresh instance bound to the new continuation, and invoke then
 * runs it at once with Unit as the result. The body has no suspension points, so the blocking
 * delete runs on whatever thread or dispatcher executes the coroutine.
 */
package repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.local.database.RepositoryLocal$clearStorage$1", f = "RepositoryLocal.kt", l = {}, m = "invokeSuspend")
public final class ClearStorageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RepositoryLocal this$0;

    public ClearStorageCoroutine(RepositoryLocal repositoryLocal, Continuation completion) {
        super(2, completion);
        this.this$0 = repositoryLocal;
    }

    @Override // suspend.SuspendBlock
    public final Continuation create(Object receiver, Continuation completion) {
        return new ClearStorageCoroutine(this.this$0, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance for this call instead of reusing this one, because the
        // continuation differs per launch.
        return ((ClearStorageCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any database work
        // starts.
        ResultKt.throwOnFailure(obj);
        this.this$0.recentDao.deleteAll();
        return Unit.INSTANCE;
    }
}
