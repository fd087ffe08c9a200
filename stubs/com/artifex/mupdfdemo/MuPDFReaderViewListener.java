// Stand-in for MuPDF's Android viewer class MuPDFReaderViewListener (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

/** What the reader view reports to its screen. */
public interface MuPDFReaderViewListener {
    void onMoveToChild(int i);

    void onTapMainDocArea();

    void onDocMotion();

    void onHit(Hit item);
}
