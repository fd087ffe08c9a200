package repository;

import continuation.Resumable;
import core.UnitValue;
import functions.BinaryFunction;
import results.ResultCheck;
import suspend.SuspendBlock;
import suspend.SuspendMetadata;

@SuspendMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.local.database.RepositoryLocal$deleteFromRecent$1", f = "RepositoryLocal.kt", l = {}, m = "invokeSuspend")
public final class DeleteFromRecentCoroutine extends SuspendBlock implements BinaryFunction {
    public final RepositoryLocal this$0;
    public final String $uri;

    public DeleteFromRecentCoroutine(RepositoryLocal repositoryLocal, String str, Resumable completion) {
        super(2, completion);
        this.this$0 = repositoryLocal;
        this.$uri = str;
    }

    @Override // suspend.SuspendBlock
    public final Resumable create(Object receiver, Resumable completion) {
        // The captured uri is carried into the fresh instance.
        return new DeleteFromRecentCoroutine(this.this$0, this.$uri, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((DeleteFromRecentCoroutine) create(p1, (Resumable) p2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultCheck.rethrowIfFailure(obj);
        // The delete runs only when exists found a row. A null uri never matches, so nothing is
        // deleted.
        if (this.this$0.recentDao.exists(this.$uri)) {
            this.this$0.recentDao.delete(this.$uri);
        }
        return UnitValue.VALUE;
    }
}
