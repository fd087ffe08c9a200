// Stand-in for MuPDF's Android viewer class MuPDFReaderView (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The reader of MuPDFPageViews. Viewing: swipes turn pages and taps follow links or select
 * annotations. Selecting: a drag selects text. Drawing: a drag draws ink. Page changes and taps
 * go to the listener.
 */
public class MuPDFReaderView extends ReaderView {
    public enum Mode { Viewing, Selecting, Drawing }

    public MuPDFReaderViewListener mListener;
    private Mode mMode = Mode.Viewing;
    private boolean mLinksEnabled;
    private float mStartX, mStartY;

    public MuPDFReaderView(Context context) {
        super(context);
    }

    public void setListener(MuPDFReaderViewListener listener) {
        mListener = listener;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setLinksEnabled(boolean enabled) {
        mLinksEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.Viewing) return super.onTouchEvent(event);
        MuPDFPageView pageView = (MuPDFPageView) getDisplayedView();
        if (pageView == null) return true;
        float x = event.getX() - pageView.getLeft(), y = event.getY() - pageView.getTop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                if (mMode == Mode.Drawing) pageView.startDraw(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == Mode.Drawing) pageView.continueDraw(x, y);
                else pageView.selectText(mStartX, mStartY, x, y);
                break;
        }
        return true;
    }

    @Override
    protected void onSingleTap(float x, float y) {
        MuPDFPageView pageView = (MuPDFPageView) getDisplayedView();
        if (pageView == null) return;
        float px = x - pageView.getLeft(), py = y - pageView.getTop();
        if (mLinksEnabled) {
            int target = pageView.linkAt(px, py);
            if (target >= 0) {
                setDisplayedViewIndex(target);
                return;
            }
        }
        Hit hit = pageView.passClickEvent(px, py);
        if (mListener == null) return;
        if (hit == Hit.Nothing) mListener.onTapMainDocArea();
        mListener.onHit(hit);
    }

    @Override
    protected void onMoveToChild(int i) {
        if (mListener != null) mListener.onMoveToChild(i);
    }

    @Override
    protected void onDocMotion() {
        if (mListener != null) mListener.onDocMotion();
    }

    /** The page draws the current search result itself, so it only needs drawing again. */
    @Override
    protected void onChildSetup(int i, View v) {
        v.invalidate();
    }
}
