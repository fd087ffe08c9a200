/*
 * Handles a tap on one language row. It records the row's position as the adapter's selection,
 * passes that position to the adapter's callback, then refreshes every row so the previous radio
 * button unchecks.
 */
package app.language;

import android.view.View;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageItemClickListener(LanguageAdapter languageAdapter, int position) {
        this.adapter = languageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        int position = this.position;
        languageAdapter.selectedIndex = position;
        languageAdapter.onItemSelected.invoke(position);
        languageAdapter.notifyDataSetChanged();
    }
}
