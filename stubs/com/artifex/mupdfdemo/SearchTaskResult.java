// Stand-in for MuPDF's Android viewer class SearchTaskResult (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.graphics.RectF;

/** The last search hit, shared with the page views, which draw its boxes. */
public class SearchTaskResult {
    public final String txt;
    public final int pageNumber;
    public final RectF[] searchBoxes;
    private static SearchTaskResult singleton;

    SearchTaskResult(String txt, int pageNumber, RectF[] searchBoxes) {
        this.txt = txt;
        this.pageNumber = pageNumber;
        this.searchBoxes = searchBoxes;
    }

    public static SearchTaskResult get() {
        return singleton;
    }

    public static void set(SearchTaskResult r) {
        singleton = r;
    }
}
