// Stand-in for MuPDF's Android viewer class MuPDFPageView (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One page, fitted into the size its parent offers and rendered by the core in the background.
 * On top of the page it draws the search hits, the text selection, the selected annotation and
 * the ink being drawn. Touch points come in view pixels and are kept in page coordinates.
 */
public class MuPDFPageView extends View implements MuPDFView {
    private final MuPDFCore mCore;
    private final Paint mPagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPage = -1;
    private PointF mSize;
    private Bitmap mBitmap;
    private AsyncTask<Void, Void, Bitmap> mDrawTask;
    private TextWord[][] mText;
    private PointF mSelectStart, mSelectEnd;
    private Annotation[] mAnnotations;
    private int mSelectedAnnotation = -1;
    private final ArrayList<ArrayList<PointF>> mDrawing = new ArrayList<>();
    private int mInkColor = Color.BLACK;
    private float mInkThickness = 10f;

    public MuPDFPageView(Context context, MuPDFCore core, ColorType colorType) {
        super(context);
        mCore = core;
        if (colorType == ColorType.BLACK) {
            mPagePaint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                    -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})));
        } else if (colorType == ColorType.YELLOW) {
            ColorMatrix sepia = new ColorMatrix();
            sepia.setScale(1f, 0.95f, 0.8f, 1f);
            mPagePaint.setColorFilter(new ColorMatrixColorFilter(sepia));
        }
    }

    public void setPage(int page, PointF size) {
        if (page != mPage) {
            mPage = page;
            mSize = size;
            mText = null;
            mAnnotations = null;
            mSelectStart = mSelectEnd = null;
            mSelectedAnnotation = -1;
            mDrawing.clear();
            releaseBitmaps();
            requestLayout();
        }
        render();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mSize == null) {
            setMeasuredDimension(width, height);
            return;
        }
        float scale = Math.min(width / mSize.x, height / mSize.y);
        setMeasuredDimension(Math.round(mSize.x * scale), Math.round(mSize.y * scale));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        render();
    }

    /**
     * This stub renders only one bitmap of the whole page at the view's own size, unlike MuPDF's
     * page view, which also renders a sharper patch of the zoomed-in part on top of it.
     */
    private void render() {
        if (mDrawTask != null) mDrawTask.cancel(false);
        final int page = mPage, w = getWidth(), h = getHeight();
        if (page < 0 || w <= 0 || h <= 0) return;
        mDrawTask = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                mCore.drawPage(bm, page, w, h, 0, 0, w, h);
                return bm;
            }

            @Override
            protected void onPostExecute(Bitmap bm) {
                if (page != mPage) return;
                if (mBitmap != null) mBitmap.recycle();
                mBitmap = bm;
                invalidate();
            }
        };
        mDrawTask.execute();
    }

    /** Renders the page again and rereads its annotations after a change. */
    private void refresh() {
        mAnnotations = null;
        render();
    }

    private float scale() {
        return getWidth() / mSize.x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) canvas.drawBitmap(mBitmap, 0, 0, mPagePaint);
        if (mSize == null) return;
        canvas.save();
        canvas.scale(scale(), scale());
        mPaint.setStyle(Paint.Style.FILL);
        SearchTaskResult result = SearchTaskResult.get();
        if (result != null && result.pageNumber == mPage) {
            mPaint.setColor(0x602196F3);
            for (RectF box : result.searchBoxes) canvas.drawRect(box, mPaint);
        }
        mPaint.setColor(0x40FF9800);
        for (List<TextWord> line : selection()) canvas.drawRect(union(line), mPaint);
        if (mAnnotations != null && mSelectedAnnotation >= 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 / scale());
            mPaint.setColor(0xFF2196F3);
            canvas.drawRect(mAnnotations[mSelectedAnnotation], mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mInkThickness / scale());
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mInkColor);
        for (ArrayList<PointF> arc : mDrawing) {
            Path path = new Path();
            path.moveTo(arc.get(0).x, arc.get(0).y);
            for (PointF p : arc) path.lineTo(p.x, p.y);
            canvas.drawPath(path, mPaint);
        }
        canvas.restore();
    }

    // Text selection

    public void selectText(float x0, float y0, float x1, float y1) {
        float s = scale();
        mSelectStart = new PointF(x0 / s, y0 / s);
        mSelectEnd = new PointF(x1 / s, y1 / s);
        invalidate();
    }

    /**
     * The selected words, line by line: from the start point to the end point in reading order,
     * whole lines in between.
     */
    private List<List<TextWord>> selection() {
        List<List<TextWord>> lines = new ArrayList<>();
        if (mSelectStart == null) return lines;
        if (mText == null) mText = mCore.textLines(mPage);
        PointF a = mSelectStart, b = mSelectEnd;
        if (b.y < a.y) {
            a = mSelectEnd;
            b = mSelectStart;
        }
        for (TextWord[] line : mText) {
            RectF box = union(java.util.Arrays.asList(line));
            if (box.bottom < a.y || box.top > b.y) continue;
            boolean first = box.top <= a.y, last = box.bottom >= b.y;
            List<TextWord> words = new ArrayList<>();
            for (TextWord w : line) {
                boolean in;
                if (first && last) in = w.right >= Math.min(a.x, b.x) && w.left <= Math.max(a.x, b.x);
                else if (first) in = w.right >= a.x;
                else if (last) in = w.left <= b.x;
                else in = true;
                if (in) words.add(w);
            }
            if (!words.isEmpty()) lines.add(words);
        }
        return lines;
    }

    private static RectF union(List<TextWord> words) {
        RectF box = new RectF(words.get(0));
        for (TextWord w : words) box.union(w);
        return box;
    }

    @Override
    public void deselectText() {
        mSelectStart = mSelectEnd = null;
        invalidate();
    }

    @Override
    public String getSelectedText() {
        StringBuilder text = new StringBuilder();
        for (List<TextWord> line : selection()) {
            if (text.length() > 0) text.append('\n');
            for (int i = 0; i < line.size(); i++) {
                if (i > 0) text.append(' ');
                text.append(line.get(i).w);
            }
        }
        return text.length() > 0 ? text.toString() : null;
    }

    @Override
    public boolean copySelection() {
        String text = getSelectedText();
        if (text == null) return false;
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("MuPDF", text));
        deselectText();
        return true;
    }

    @Override
    public void markupSelection(Annotation.Type type) {
        List<List<TextWord>> lines = selection();
        if (lines.isEmpty()) return;
        PointF[] quads = new PointF[lines.size() * 4];
        for (int i = 0; i < lines.size(); i++) {
            RectF r = union(lines.get(i));
            quads[4 * i] = new PointF(r.left, r.top);
            quads[4 * i + 1] = new PointF(r.right, r.top);
            quads[4 * i + 2] = new PointF(r.left, r.bottom);
            quads[4 * i + 3] = new PointF(r.right, r.bottom);
        }
        mCore.addMarkupAnnotation(mPage, quads, type);
        deselectText();
        refresh();
    }

    // Ink

    /** color is an index into the ink palette; thickness is in view pixels. */
    @Override
    public void setInkSetting(int color, float thickness) {
        mInkColor = ColorPalette.getHex(color, Annotation.Type.INK);
        mInkThickness = thickness;
        invalidate();
    }

    public void startDraw(float x, float y) {
        ArrayList<PointF> arc = new ArrayList<>();
        arc.add(new PointF(x / scale(), y / scale()));
        mDrawing.add(arc);
        invalidate();
    }

    public void continueDraw(float x, float y) {
        if (mDrawing.isEmpty()) return;
        mDrawing.get(mDrawing.size() - 1).add(new PointF(x / scale(), y / scale()));
        invalidate();
    }

    @Override
    public void cancelDraw() {
        mDrawing.clear();
        invalidate();
    }

    @Override
    public void saveDraw() {
        if (mDrawing.isEmpty()) return;
        PointF[][] arcs = new PointF[mDrawing.size()][];
        for (int i = 0; i < arcs.length; i++) arcs[i] = mDrawing.get(i).toArray(new PointF[0]);
        mCore.addInkAnnotation(mPage, arcs);
        cancelDraw();
        refresh();
    }

    // Taps and annotations

    /** Selects the annotation under the tap, if any. */
    public Hit passClickEvent(float x, float y) {
        // This stub tests only annotations, so it never reports a form widget, unlike MuPDF's page
        // view, which also checks the page's widget areas and can return Hit.Widget.
        if (mAnnotations == null) mAnnotations = mCore.getAnnotations(mPage);
        float px = x / scale(), py = y / scale();
        mSelectedAnnotation = -1;
        for (int i = mAnnotations.length - 1; i >= 0 && mSelectedAnnotation < 0; i--) {
            if (mAnnotations[i].contains(px, py)) mSelectedAnnotation = i;
        }
        invalidate();
        return mSelectedAnnotation >= 0 ? Hit.Annotation : Hit.Nothing;
    }

    /** Index of the page a link under the tap leads to, or -1. */
    public int linkAt(float x, float y) {
        return mCore.linkTarget(mPage, x / scale(), y / scale());
    }

    @Override
    public RectF getSelectedAnnotation() {
        if (mAnnotations == null || mSelectedAnnotation < 0) return null;
        int[] at = new int[2];
        getLocationOnScreen(at);
        RectF box = new RectF(mAnnotations[mSelectedAnnotation]);
        float s = scale();
        box.set(at[0] + box.left * s, at[1] + box.top * s, at[0] + box.right * s, at[1] + box.bottom * s);
        return box;
    }

    @Override
    public void deleteSelectedAnnotation() {
        if (mAnnotations == null || mSelectedAnnotation < 0) return;
        mCore.deleteAnnotation(mPage, mSelectedAnnotation);
        mSelectedAnnotation = -1;
        refresh();
    }

    @Override
    public void deselectAnnotation() {
        mSelectedAnnotation = -1;
        invalidate();
    }

    @Override
    public void releaseBitmaps() {
        if (mDrawTask != null) mDrawTask.cancel(false);
        mDrawTask = null;
        if (mBitmap != null) mBitmap.recycle();
        mBitmap = null;
    }
}
