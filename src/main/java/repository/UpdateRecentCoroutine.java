/*
 * Coroutine body that acts on a recent-file row only when a row with the given uri already exists.
 * create copies the repository, uri and record into a fresh instance, and invoke runs it at once.
 * When the uri is found, the body calls the DAO to insert the record and then to delete by the
 * uri, in that order. Each call is a separate blocking transaction, with no suspension in between.
 */
package repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import store.PdfStoreItem;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.local.database.RepositoryLocal$updateRecent$1", f = "RepositoryLocal.kt", l = {}, m = "invokeSuspend")
public final class UpdateRecentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RepositoryLocal this$0;
    public final String $uri;
    public final PdfStoreItem $record;

    public UpdateRecentCoroutine(RepositoryLocal repositoryLocal, String str, PdfStoreItem record, Continuation completion) {
        super(2, completion);
        this.this$0 = repositoryLocal;
        this.$uri = str;
        this.$record = record;
    }

    @Override // suspend.SuspendBlock
    public final Continuation create(Object receiver, Continuation completion) {
        // The uri and record travel together into each new instance.
        return new UpdateRecentCoroutine(this.this$0, this.$uri, this.$record, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((UpdateRecentCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume, before touching the table.
        ResultKt.throwOnFailure(obj);
        // When the uri is absent, neither the insert nor the delete runs.
        if (this.this$0.recentDao.exists(this.$uri)) {
            this.this$0.recentDao.insert(this.$record);
            // The delete runs in its own transaction after the insert has committed, so the two
            // steps are not one atomic unit.
            this.this$0.recentDao.delete(this.$uri);
        }
        return Unit.INSTANCE;
    }
}
