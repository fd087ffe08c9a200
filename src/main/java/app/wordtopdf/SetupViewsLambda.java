/*
 * Sets up the Word-to-PDF file picker once the host activity is available. It creates the list
 * adapter and RecyclerView, attaches the back and convert button handlers, starts loading document
 * files through the view model, and observes the resulting list. The adapter is assigned to the
 * fragment before the observer is registered, so FileListObserver finds it when the first list
 * arrives.
 */
package app.wordtopdf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compress.ButtonClickHandler;
import app.listeners.ActionClickListener;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapters.FileListAdapter;

import app.ui.binding.WordConverterBinding;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordConverterFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SetupViewsLambda extends Lambda implements Function1 {
    public final WordConverterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        WordConverterFragment fragment = this.fragment;
        SetDocumentsModelLambda setDocumentsModelLambda = new SetDocumentsModelLambda(fragment);
        fragment.adapter = new FileListAdapter(setDocumentsModelLambda);
        RecyclerView recyclerView = ((WordConverterBinding) fragment.getMViewDataBinding()).filesRecyclerView;
        // LinearLayoutManager gives a vertical list by default and uses the activity as its
        // context.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(fragment.adapter);
        ((WordConverterBinding) fragment.getMViewDataBinding()).backButton.setOnClickListener(new ButtonClickHandler(fragment, 4));
        WordViewModel viewModel = WordConverterFragment.obtainViewModel(fragment);
        // requireActivity throws IllegalStateException if the fragment is not attached.
        FragmentActivity fragmentActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        // Fails fast with NullPointerException if no view model was obtained.
        Objects.requireNonNull(viewModel);
        // Start loading the document files in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFilesLauncher(fragmentActivity, viewModel, null));
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed, which avoids writing into a dead adapter view.
        WordConverterFragment.obtainViewModel(fragment).files.observe(fragment.getViewLifecycleOwner(), new FileListObserver(fragment));
        ((WordConverterBinding) fragment.getMViewDataBinding()).convertButton.setOnClickListener(new ActionClickListener(5, fragment));
        return Unit.INSTANCE;
    }

    public SetupViewsLambda(WordConverterFragment wordConverterFragment) {
        super(1);
        this.fragment = wordConverterFragment;
    }
}
