// Stand-in for MuPDF's Android viewer class MuPDFView (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.graphics.RectF;

/** A page of the reader as its screen drives it: selection, markup, ink and annotations. */
public interface MuPDFView {
    void deselectText();

    String getSelectedText();

    boolean copySelection();

    void markupSelection(Annotation.Type type);

    void setInkSetting(int color, float thickness);

    void cancelDraw();

    void saveDraw();

    /** Bounds of the selected annotation on the screen, or null. */
    RectF getSelectedAnnotation();

    void deleteSelectedAnnotation();

    void deselectAnnotation();

    void releaseBitmaps();
}
