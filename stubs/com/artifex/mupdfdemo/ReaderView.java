// Stand-in for MuPDF's Android viewer class ReaderView (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows one view of its adapter at a time, centred and fitted, and flips to the next or previous
 * one on a fling along the scrolling direction. With continuous scrolling the page also follows
 * the finger and a drag past a quarter of the view flips it.
 */
public class ReaderView extends AdapterView<Adapter> implements GestureDetector.OnGestureListener {
    public interface ViewMapper {
        void applyToView(View view);
    }

    private static final int FLING_VELOCITY = 500;
    private final GestureDetector mGestureDetector;
    private Adapter mAdapter;
    private int mCurrent;
    private View mChild;
    private int mChildIndex = -1;
    private boolean mHorizontal = true;
    private boolean mContinuous;
    private float mOffset;

    public ReaderView(Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, this);
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        mCurrent = 0;
        mChildIndex = -1;
        mChild = null;
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return mChild;
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    public View getDisplayedView() {
        return mChild;
    }

    public int getDisplayedViewIndex() {
        return mCurrent;
    }

    public void setDisplayedViewIndex(int i) {
        if (mAdapter == null || i < 0 || i >= mAdapter.getCount()) return;
        mOffset = 0;
        if (i != mCurrent) {
            mCurrent = i;
            onMoveToChild(i);
        }
        requestLayout();
    }

    public void setHorizontalScrolling(boolean horizontal) {
        mHorizontal = horizontal;
        requestLayout();
    }

    public void setContinuousScrolling(boolean continuous) {
        mContinuous = continuous;
    }

    /** Sets the displayed view up again, e.g. after the search result changed. */
    public void resetupChildren() {
        if (mChild != null) onChildSetup(mCurrent, mChild);
    }

    /**
     * With a single child this reaches only the displayed page, whereas in MuPDF's ReaderView it
     * also reaches the cached neighbouring pages.
     */
    public void applyToChildren(ViewMapper mapper) {
        for (int i = 0; i < getChildCount(); i++) mapper.applyToView(getChildAt(i));
    }

    protected void onMoveToChild(int i) {
    }

    protected void onChildSetup(int i, View v) {
    }

    protected void onSingleTap(float x, float y) {
    }

    protected void onDocMotion() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the current page is ever a child here, measured to fit and centred. MuPDF's
        // ReaderView also keeps the neighbouring pages as children and scales them with pinch
        // zoom.
        if (mAdapter == null || mAdapter.getCount() == 0) return;
        if (mChild == null || mChildIndex != mCurrent) {
            View v = mAdapter.getView(mCurrent, mChild, this);
            if (v != mChild) {
                removeAllViewsInLayout();
                LayoutParams params = v.getLayoutParams();
                addViewInLayout(v, 0, params != null ? params
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), true);
                mChild = v;
            }
            mChildIndex = mCurrent;
            onChildSetup(mCurrent, v);
        }
        int width = right - left, height = bottom - top;
        mChild.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        int x = (width - mChild.getMeasuredWidth()) / 2 + (mHorizontal ? (int) mOffset : 0);
        int y = (height - mChild.getMeasuredHeight()) / 2 + (mHorizontal ? 0 : (int) mOffset);
        mChild.layout(x, y, x + mChild.getMeasuredWidth(), y + mChild.getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mOffset != 0) {
            int size = mHorizontal ? getWidth() : getHeight();
            if (mOffset < -size / 4f) setDisplayedViewIndex(mCurrent + 1);
            else if (mOffset > size / 4f) setDisplayedViewIndex(mCurrent - 1);
            mOffset = 0;
            requestLayout();
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        onSingleTap(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mContinuous) {
            mOffset -= mHorizontal ? distanceX : distanceY;
            requestLayout();
        }
        onDocMotion();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * A fling here switches page at once with no scroll animation, unlike MuPDF's ReaderView,
     * which animates the page onto the screen.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float velocity = mHorizontal ? velocityX : velocityY;
        if (velocity < -FLING_VELOCITY) setDisplayedViewIndex(mCurrent + 1);
        else if (velocity > FLING_VELOCITY) setDisplayedViewIndex(mCurrent - 1);
        return true;
    }
}
