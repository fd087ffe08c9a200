package repository;

import continuation.Resumable;
import core.UnitValue;
import functions.BinaryFunction;
import results.ResultCheck;
import suspend.SuspendBlock;
import suspend.SuspendMetadata;

@SuspendMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.local.database.RepositoryLocal$clearStorage$1", f = "RepositoryLocal.kt", l = {}, m = "invokeSuspend")
public final class ClearStorageCoroutine extends SuspendBlock implements BinaryFunction {
    public final RepositoryLocal this$0;

    public ClearStorageCoroutine(RepositoryLocal repositoryLocal, Resumable completion) {
        super(2, completion);
        this.this$0 = repositoryLocal;
    }

    @Override // suspend.SuspendBlock
    public final Resumable create(Object receiver, Resumable completion) {
        return new ClearStorageCoroutine(this.this$0, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        // A fresh instance is built for each call and started with a unit result.
        return ((ClearStorageCoroutine) create(p1, (Resumable) p2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the table is touched.
        ResultCheck.rethrowIfFailure(obj);
        this.this$0.recentDao.deleteAll();
        return UnitValue.VALUE;
    }
}
