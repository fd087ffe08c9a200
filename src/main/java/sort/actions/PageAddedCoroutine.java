/*
 * A coroutine body that records one loaded page. It appends the PageItem to the fragment's
 * pageList and, when the thumbnail adapter exists, to the adapter's pages, reporting the insertion
 * at the position carried in the pair. create builds a fresh instance with the same fragment and
 * pair, and invoke runs that instance's body with Unit.
 */
package sort.actions;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import pagedata.PageItem;
import app.thumbnail.ThumbnailAdapter;

import kotlinx.coroutines.CoroutineScope;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment$loadPages$1$1$1$1", f = "SortPDFFragment.kt", l = {}, m = "invokeSuspend")
public final class PageAddedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pair<Integer, PageItem> pageInfo;
    public final SortPDFFragment fragment;

    public PageAddedCoroutine(SortPDFFragment sortPDFFragment, Pair<Integer, PageItem> pair, Continuation<? super PageAddedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = sortPDFFragment;
        this.pageInfo = pair;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PageAddedCoroutine(this.fragment, this.pageInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageAddedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any list is changed.
        ResultKt.throwOnFailure(obj);
        this.fragment.pageList.add(this.pageInfo.getSecond());
        ThumbnailAdapter adapter = this.fragment.thumbnailAdapter;
        if (adapter != null) {
            PageItem model = this.pageInfo.getSecond();
            // The reported position comes from the pair, not from the list size. The notice
            // matches where add placed the item only when the first value equals the adapter's
            // size before adding: with 2 pages present, a pair of (2, page) reports index 2, the
            // slot the append fills.
            int figurePosInList = ((Number) this.pageInfo.getFirst()).intValue();
            Intrinsics.checkNotNullParameter(model, "model");
            adapter.pages.add(model);
            adapter.notifyItemInserted(figurePosInList);
        }
        return Unit.INSTANCE;
    }
}
