package repository;

import continuation.Resumable;
import core.UnitValue;
import functions.BinaryFunction;
import results.ResultCheck;
import store.PdfStoreItem;
import suspend.SuspendBlock;
import suspend.SuspendMetadata;

@SuspendMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.local.database.RepositoryLocal$updateRecent$1", f = "RepositoryLocal.kt", l = {}, m = "invokeSuspend")
public final class UpdateRecentCoroutine extends SuspendBlock implements BinaryFunction {
    public final RepositoryLocal this$0;
    public final String $uri;
    public final PdfStoreItem $record;

    public UpdateRecentCoroutine(RepositoryLocal repositoryLocal, String str, PdfStoreItem record, Resumable completion) {
        super(2, completion);
        this.this$0 = repositoryLocal;
        this.$uri = str;
        this.$record = record;
    }

    @Override // suspend.SuspendBlock
    public final Resumable create(Object receiver, Resumable completion) {
        return new UpdateRecentCoroutine(this.this$0, this.$uri, this.$record, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((UpdateRecentCoroutine) create(p1, (Resumable) p2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultCheck.rethrowIfFailure(obj);
        if (this.this$0.recentDao.exists(this.$uri)) {
            // The write comes before the delete. Each call commits in its own transaction, so a
            // delete that throws leaves both rows in place.
            this.this$0.recentDao.insert(this.$record);
            this.this$0.recentDao.delete(this.$uri);
        }
        return UnitValue.VALUE;
    }
}
