/*
 * Reacts to each edit of the home search text. It toggles the captionClear label and the
 * imgClearText button, and filters the files adapter with the trimmed text, or with an empty
 * string once the text is empty. Only onTextChanged does any work.
 */
package app.homeads;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.UiExtensionsKt;
import app.files.adapter.FilesAdapter;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public SearchTextWatcher(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The clear button's word comes and goes with the button.
        ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).getRoot().findViewById(R.id.captionClear)
                .setVisibility(charSequence == null || charSequence.length() == 0 ? 4 : 0);
        // Whitespace-only text counts as non-empty, so the clear button shows while the filter
        // receives an empty string; for example, "  report " is filtered as "report".
        if (!(charSequence == null || charSequence.length() == 0)) {
            AppCompatImageView appCompatImageView = ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).imgClearText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewDataBinding.imgClearText");
            UiExtensionsKt.show(appCompatImageView);
            FilesAdapter filesAdapter = this.fragment.filesAdapter;
            if (filesAdapter != null) {
                // A new FilesFilter is created for each change; if filesAdapter is null, no
                // filtering happens at all.
                filesAdapter.new FilesFilter().filter(kotlin.text.StringsKt.trim(charSequence).toString());
                return;
            }
            return;
        }
        FilesAdapter filesAdapter2 = this.fragment.filesAdapter;
        if (filesAdapter2 != null) {
            // Empty text still sends "" to the filter, so the list is recomputed rather than left
            // on the previous query.
            filesAdapter2.new FilesFilter().filter("");
        }
        AppCompatImageView appCompatImageView2 = ((FragmentHomeBinding) this.fragment.getMViewDataBinding()).imgClearText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "mViewDataBinding.imgClearText");
        // Visibility 4 is View.INVISIBLE, which keeps the button's layout space, matching the
        // caption's hidden state set above.
        appCompatImageView2.setVisibility(4);
    }
}
