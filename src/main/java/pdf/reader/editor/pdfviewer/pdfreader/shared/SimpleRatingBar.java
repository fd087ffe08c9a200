/*
 * Draws a row of stars and turns touches into a rating. The constructor reads size, spacing, step
 * and colours from XML once; onMeasure sizes the view to fit exactly that row plus padding. onDraw
 * rebuilds the same star path at each slot and paints background, a clipped partial fill and an
 * optional border, so the only state touches change is rating. onTouchEvent maps finger x to a
 * snapped rating through ratingAt and, on lift, calls the callback.
 */
package pdf.reader.editor.pdfviewer.pdfreader.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * A row of stars the user rates by touch; the rating snaps to stepSize, and lifting the finger
 * tells the callback (which asks for no rating: any rating leads to the store).
 */
public class SimpleRatingBar extends View {

    public interface RatingCallback {
        void openStoreRating();
    }

    /**
     * At least 1, which keeps the (numberOfStars - 1) gap count in onMeasure from going negative.
     */
    private final int numberOfStars;
    /**
     * Taken as written from XML; ratingAt treats zero or a negative step as 1.
     */
    private final float stepSize;
    private final boolean isIndicator;
    private final boolean drawBorder;
    private final float starSize;
    private final float separation;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Fractional values are allowed; a rating of 2.5 fills two stars and half of the third.
     */
    private float rating;
    private RatingCallback listener;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar);
        numberOfStars = Math.max(1, a.getInt(R.styleable.SimpleRatingBar_srb_numberOfStars, 5));
        stepSize = a.getFloat(R.styleable.SimpleRatingBar_srb_stepSize, 1f);
        rating = a.getFloat(R.styleable.SimpleRatingBar_srb_rating, 0f);
        isIndicator = a.getBoolean(R.styleable.SimpleRatingBar_srb_isIndicator, false);
        drawBorder = a.getBoolean(R.styleable.SimpleRatingBar_srb_drawBorderEnabled, true);
        // Defaults are in dp: 36 dp at density 2 gives 72 px stars.
        starSize = a.getDimension(R.styleable.SimpleRatingBar_srb_starSize, 36 * density);
        separation = a.getDimension(R.styleable.SimpleRatingBar_srb_starsSeparation, 4 * density);
        fillPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_fillColor, 0xFFFFB300));
        backgroundPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_starBackgroundColor, 0xFFE0E0E0));
        borderPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_borderColor, 0xFFFFB300));
        borderPaint.setStrokeWidth(a.getDimension(R.styleable.SimpleRatingBar_srb_starBorderWidth, 2 * density));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnRatingBarChangeListener(RatingCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stars plus the gaps between them: 5 stars of 72 px with 8 px gaps give 5*72 + 4*8 = 392
        // px before padding.
        int width = (int) (numberOfStars * starSize + (numberOfStars - 1) * separation) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < numberOfStars; i++) {
            float left = getPaddingLeft() + i * (starSize + separation);
            buildStar(left, top);
            canvas.drawPath(star, backgroundPaint);
            // The share of star i that is filled, clamped to 0..1: rating 2.5 gives 1 for stars 0
            // and 1, 0.5 for star 2 and 0 for the rest.
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0f) {
                canvas.save();
                // The clip limits the fill to the left part of the star, so a partial star is
                // filled from left to right.
                canvas.clipRect(left, top, left + starSize * filled, top + starSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
            if (drawBorder) {
                canvas.drawPath(star, borderPaint);
            }
        }
    }

    // A five-pointed star in the square of side starSize at (left, top).
    private void buildStar(float left, float top) {
        float cx = left + starSize / 2, cy = top + starSize / 2;
        // The outer radius is shrunk by the stroke width so the border stays inside the square;
        // the inner points sit at 40% of it.
        float outer = starSize / 2 - borderPaint.getStrokeWidth(), inner = outer * 0.4f;
        star.reset();
        for (int p = 0; p < 10; p++) {
            // Ten points, 36 degrees apart, starting straight up at minus 90 degrees; even points
            // are tips, odd points are the notches between them.
            double angle = Math.PI * p / 5 - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to parent views when the bar is read-only or
        // disabled.
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                rating = ratingAt(event.getX());
                invalidate();
                // Returning true for every action keeps the rest of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
                rating = ratingAt(event.getX());
                invalidate();
                // Runs on every lift, whatever rating was chosen.
                if (listener != null) {
                    listener.openStoreRating();
                }
                return true;
            default:
                return true;
        }
    }

    // The rating under x, rounded up to the next step: a touch on the left half of the third star
    // with stepSize 1 gives 3.
    private float ratingAt(float x) {
        float pos = x - getPaddingLeft();
        // A touch in the gap after a star still counts as that star: with 72 px stars and 8 px
        // gaps, x = 76 gives star 0 and value min(1, 76/72) = 1.
        int star = (int) Math.floor(pos / (starSize + separation));
        float value = star + Math.min(1f, (pos - star * (starSize + separation)) / starSize);
        float step = stepSize > 0f ? stepSize : 1f;
        // With step 0.5, x = 100 gives value 1 + 20/72 = 1.28, and ceil(2.56) * 0.5 = 1.5.
        float snapped = (float) Math.ceil(value / step) * step;
        // Touches left of the first star or past the last are clamped into 0..numberOfStars.
        return Math.max(0f, Math.min(numberOfStars, snapped));
    }
}
