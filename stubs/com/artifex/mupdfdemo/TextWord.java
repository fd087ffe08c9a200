// Stand-in for MuPDF's Android viewer class TextWord (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.graphics.RectF;

/** One word of a page's text with its bounds in page coordinates. */
public class TextWord extends RectF {
    public String w = "";

    public void add(RectF box, String c) {
        if (w.isEmpty()) set(box);
        else union(box);
        w = w.concat(c);
    }
}
