package repository;

import continuation.Resumable;
import core.UnitValue;
import functions.BinaryFunction;
import results.ResultCheck;
import store.PdfStoreItem;
import suspend.SuspendBlock;
import suspend.SuspendMetadata;

@SuspendMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.local.database.RepositoryLocal$insertRecentPdfRecord$1", f = "RepositoryLocal.kt", l = {}, m = "invokeSuspend")
public final class InsertRecentRecordCoroutine extends SuspendBlock implements BinaryFunction {
    public final RepositoryLocal this$0;
    public final PdfStoreItem $pdfStoreItem;

    public InsertRecentRecordCoroutine(RepositoryLocal repositoryLocal, PdfStoreItem pdfStoreItem, Resumable completion) {
        super(2, completion);
        this.this$0 = repositoryLocal;
        this.$pdfStoreItem = pdfStoreItem;
    }

    @Override // suspend.SuspendBlock
    public final Resumable create(Object receiver, Resumable completion) {
        // The captured record is carried into the fresh instance.
        return new InsertRecentRecordCoroutine(this.this$0, this.$pdfStoreItem, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((InsertRecentRecordCoroutine) create(p1, (Resumable) p2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultCheck.rethrowIfFailure(obj);
        // This is an insert-or-replace, so a record whose key conflicts with an existing row
        // overwrites that row.
        this.this$0.recentDao.insert(this.$pdfStoreItem);
        return UnitValue.VALUE;
    }
}
