/*
 * Coroutine body that removes one recent-file row, chosen by uri, from the table. The captured
 * repository and uri are copied into a new instance by create, and invoke runs that instance
 * immediately. The body first asks the DAO whether the uri exists and issues the delete only when
 * it does. Both calls block, because there is no suspension point.
 */
package repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.local.database.RepositoryLocal$deleteFromRecent$1", f = "RepositoryLocal.kt", l = {}, m = "invokeSuspend")
public final class DeleteFromRecentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RepositoryLocal this$0;
    public final String $uri;

    public DeleteFromRecentCoroutine(RepositoryLocal repositoryLocal, String str, Continuation completion) {
        super(2, completion);
        this.this$0 = repositoryLocal;
        this.$uri = str;
    }

    @Override // suspend.SuspendBlock
    public final Continuation create(Object receiver, Continuation completion) {
        // The uri travels with each new instance, so every launch deletes the same uri.
        return new DeleteFromRecentCoroutine(this.this$0, this.$uri, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((DeleteFromRecentCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Propagates a failure result passed in on resume instead of running the delete.
        ResultKt.throwOnFailure(obj);
        // When exists returns false, nothing is written and the body still finishes with Unit.
        if (this.this$0.recentDao.exists(this.$uri)) {
            this.this$0.recentDao.delete(this.$uri);
        }
        return Unit.INSTANCE;
    }
}
