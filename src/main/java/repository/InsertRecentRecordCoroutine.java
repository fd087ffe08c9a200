/*
 * Coroutine body that stores a PdfStoreItem as a recent-file row. create copies the captured
 * repository and item into a fresh instance for the given continuation, and invoke runs its body
 * right away. The body calls the DAO insert, which uses INSERT OR REPLACE inside its own
 * transaction, and it blocks because nothing in it suspends.
 */
package repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import store.PdfStoreItem;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.local.database.RepositoryLocal$insertRecentPdfRecord$1", f = "RepositoryLocal.kt", l = {}, m = "invokeSuspend")
public final class InsertRecentRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RepositoryLocal this$0;
    public final PdfStoreItem $pdfStoreItem;

    public InsertRecentRecordCoroutine(RepositoryLocal repositoryLocal, PdfStoreItem pdfStoreItem, Continuation completion) {
        super(2, completion);
        this.this$0 = repositoryLocal;
        this.$pdfStoreItem = pdfStoreItem;
    }

    @Override // suspend.SuspendBlock
    public final Continuation create(Object receiver, Continuation completion) {
        // Each launch gets its own instance carrying the same captured item.
        return new InsertRecentRecordCoroutine(this.this$0, this.$pdfStoreItem, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((InsertRecentRecordCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure the coroutine was resumed with, before inserting.
        ResultKt.throwOnFailure(obj);
        // Blocking call: it runs on the dispatcher executing this coroutine.
        this.this$0.recentDao.insert(this.$pdfStoreItem);
        return Unit.INSTANCE;
    }
}
