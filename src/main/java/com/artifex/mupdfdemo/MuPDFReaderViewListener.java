package com.artifex.mupdfdemo;

/** What the reader view reports to its screen. */
public interface MuPDFReaderViewListener {
    void onMoveToChild(int i);

    void onTapMainDocArea();

    void onDocMotion();

    void onHit(Hit item);
}
