/*
 * Shows language names as radio items in a RecyclerView, with the checked entry tracked by
 * selectedIndex. onCreateViewHolder inflates item_language_layout and wraps its root and radio
 * button in a binding. onBindViewHolder sets the text and checks the row whose position equals
 * selectedIndex. It also attaches a LanguageItemClickListener, which updates selectedIndex,
 * reports it through onItemSelected and redraws all rows.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.RadioItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Function1<Integer, Unit> onItemSelected;
    /**
     * Position of the checked row; a value outside 0..size-1 leaves every radio button unchecked.
     */
    public int selectedIndex;
    public final List<String> languages;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final RadioItemBinding binding;

        public LanguageViewHolder(RadioItemBinding radioItemBinding) {
            super(radioItemBinding.rootView);
            this.binding = radioItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        String str = (String) this.languages.get(position);
        RadioItemBinding binding = languageViewHolder.binding;
        binding.radioButton.setText(str);
        binding.radioButton.setChecked(this.selectedIndex == position);
        // Each bind creates a new listener that captures this row's position, so a recycled holder
        // reports the position it was last bound to.
        binding.rootView.setOnClickListener(new LanguageItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language_layout, viewGroup, false);
        int viewId = R.id.rbLanguage;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbLanguage);
        if (radioButton != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            return new LanguageViewHolder(new RadioItemBinding(constraintLayout, radioButton));
        }
        // The layout must contain rbLanguage; if it does not, the failure names the missing view's
        // resource instead of building a binding without it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    public LanguageAdapter(List<String> list, int selectedIndex, Function1<? super Integer, Unit> function1) {
        this.languages = list;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = (Function1<Integer, Unit>) function1;
    }
}
