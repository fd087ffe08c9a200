/*
 * Coroutine body that appends one page item to the split screen's adapter. It carries the fragment
 * and an (index, page) pair; create builds a fresh instance with the same captured values, invoke
 * runs that instance, and invokeSuspend does all the work in one step without suspending. Both
 * adapter lists receive the item, and the adapter is told of an insertion at the pair's index.
 */
package fragments.split;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import adapters.PageAdapter;
import pagedata.PageItem;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment$loadPages$1$1$1$1", f = "SplitFragment.kt", l = {}, m = "invokeSuspend")
public final class AddPageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplitFragment fragment;
    public final Pair<Integer, PageItem> pageEntry;

    public AddPageCoroutine(SplitFragment splitFragment, Pair<Integer, PageItem> pair, Continuation<? super AddPageCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = splitFragment;
        this.pageEntry = pair;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddPageCoroutine(fragment, pageEntry, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a new instance per call so each run gets its own continuation, then runs the
        // body at once with Unit as the resume value.
        return ((AddPageCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result; otherwise the argument is ignored.
        ResultKt.throwOnFailure(obj);
        PageAdapter adapter = fragment.adapter;
        // With no adapter yet, the page is dropped and the coroutine still completes normally.
        if (adapter != null) {
            Pair<Integer, PageItem> pageEntry = this.pageEntry;
            PageItem model = pageEntry.getSecond();
            int position = pageEntry.getFirst().intValue();
            Intrinsics.checkNotNullParameter(model, "model");
            // The item is appended to the end of items and allItems while the notified position
            // comes from the pair, so the two agree only when the index equals the list size
            // before the add, e.g. index 3 with three items already present.
            adapter.items.add(model);
            adapter.allItems.add(model);
            adapter.notifyItemInserted(position);
        }
        return Unit.INSTANCE;
    }
}
