// Stand-in for MuPDF's Android viewer class SearchTask (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.RectF;

/**
 * Searches the core's pages in the background, page by page from the displayed page (or, for
 * the same text, on from the page of the last hit) in the given direction (forward unless
 * negative), and reports the first page with hits.
 */
public abstract class SearchTask {
    private final MuPDFCore mCore;
    private AsyncTask<Void, Void, SearchTaskResult> mSearchTask;

    public SearchTask(Context context, MuPDFCore core) {
        mCore = core;
    }

    protected abstract void onTextFound(SearchTaskResult result);

    public void stop() {
        if (mSearchTask != null) {
            mSearchTask.cancel(true);
            mSearchTask = null;
        }
    }

    public void go(final String text, int direction, int displayPage, int searchPage) {
        if (mCore == null || text == null) return;
        stop();
        final int increment = direction < 0 ? -1 : 1;
        SearchTaskResult last = SearchTaskResult.get();
        final int startIndex = searchPage == -1 || last == null || !text.equals(last.txt)
                ? displayPage : searchPage + increment;
        mSearchTask = new AsyncTask<Void, Void, SearchTaskResult>() {
            @Override
            protected SearchTaskResult doInBackground(Void... params) {
                for (int index = startIndex; 0 <= index && index < mCore.countPages() && !isCancelled(); index += increment) {
                    RectF[] hits = mCore.searchPage(index, text);
                    if (hits.length > 0) return new SearchTaskResult(text, index, hits);
                }
                return null;
            }

            @Override
            protected void onPostExecute(SearchTaskResult result) {
                if (result != null) onTextFound(result);
            }
        };
        mSearchTask.execute();
    }
}
