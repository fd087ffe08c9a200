/*
 * Handles a search request by launching a coroutine in the shared view model's scope that runs
 * PdfSortingTypeSaver.save with the search text. The method returns without waiting for the
 * coroutine to finish.
 */
package app.homeads;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.listeners.SearchListener;
import injection.PdfSortingTypeSaver;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class SearchQueryCallback extends SearchListener {
    public final HomeFragment fragment;

    public SearchQueryCallback(HomeFragment homeFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = homeFragment;
        // The null check runs only after super(activity), so the superclass has already received
        // the activity before the check happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override // app.listeners.SearchListener
    public final void onSearch(String text) {
        // The view model is read on each search, so the instance current at that moment is the one
        // used.
        MainViewModel sharedViewModel = this.fragment.getSharedViewModel();
        Objects.requireNonNull(sharedViewModel);
        // viewModelScope cancels the work when the view model is cleared; CoroutineStart.DEFAULT
        // schedules it at once in the scope's own context.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(sharedViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PdfSortingTypeSaver(sharedViewModel, text).save(continuation));
    }
}
