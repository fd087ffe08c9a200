// Stand-in for MuPDF's Android viewer class Annotation (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.graphics.RectF;

/** An annotation of a page: its bounds in page coordinates (points, origin top left) and type. */
public class Annotation extends RectF {
    public enum Type {
        HIGHLIGHT, UNDERLINE, STRIKEOUT, INK, UNKNOWN
    }

    public final Type type;

    public Annotation(float left, float top, float right, float bottom, Type type) {
        super(left, top, right, bottom);
        this.type = type;
    }
}
