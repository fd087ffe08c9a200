/*
 * Frame layout that sizes and places a single VerticalSeekBar, read as child 0, so it shows
 * vertically. When the bar reports usesRotation, onMeasure measures it with the width and height
 * specs swapped. onSizeChanged then remeasures it and calls layoutChildSeekBar, which rotates it
 * by 90 or 270 degrees and translates it back into place, mirrored for right-to-left layouts.
 * Otherwise onSizeChanged gives the bar the full inner height and centres it horizontally with a
 * left margin. Without such a child, measuring falls back to FrameLayout.
 */
package pdf.reader.editor.pdfviewer.pdfreader.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class VerticalSeekBarWrapper extends FrameLayout {
    public VerticalSeekBarWrapper(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private VerticalSeekBar getChildSeekBar() {
        // Returns null when there are no children or child 0 is some other view; any later
        // children are ignored.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child instanceof VerticalSeekBar) {
            return (VerticalSeekBar) child;
        }
        return null;
    }

    // Rotates the child seek bar around its top edge and shifts it back into the wrapper's bounds.
    public final void layoutChildSeekBar(int width, int height) {
        float pivotX;
        VerticalSeekBar seekBar = getChildSeekBar();
        if (seekBar != null) {
            // ViewCompat reports 0 for left-to-right.
            boolean isLayoutLtr = ViewCompat.getLayoutDirection(this) == 0;
            int rotation = seekBar.getRotationAngle();
            int seekBarWidth = seekBar.getMeasuredWidth();
            int seekBarHeight = seekBar.getMeasuredHeight();
            // Despite the names, childLeft and childTop hold the total horizontal and vertical
            // padding.
            int childLeft = getPaddingLeft() + getPaddingRight();
            int childTop = getPaddingTop() + getPaddingBottom();
            // Half the inner width left over beside the bar's thickness, which is its unrotated
            // measured height: width 100, padding 10+10 and thickness 40 give (80 - 40) * 0.5 =
            // 20.
            float childOffset = (Math.max(0, width - childLeft) - seekBarHeight) * 0.5f;
            ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
            // The unrotated length is set to the inner height, so after rotation the bar spans the
            // wrapper's height; -2 is WRAP_CONTENT.
            layoutParams.width = Math.max(0, height - childTop);
            layoutParams.height = -2;
            seekBar.setLayoutParams(layoutParams);
            // The pivot sits at the top-left corner for left-to-right and at the far end of the
            // bar, x = inner height, for right-to-left.
            if (isLayoutLtr) {
                pivotX = 0.0f;
            } else {
                int childWidth = height - childTop;
                pivotX = Math.max(0, childWidth);
            }
            seekBar.setPivotX(pivotX);
            seekBar.setPivotY(0.0f);
            switch (rotation) {
                case 90:
                    seekBar.setRotation(90.0f);
                    if (isLayoutLtr) {
                        // A clockwise 90-degree turn about the top-left swings the bar left of the
                        // pivot. Shifting by its thickness brings it back, and the offset centres
                        // it: 40 + 20 = 60, so it covers x 20 to 60 of the 80 inner pixels.
                        seekBar.setTranslationX(seekBarHeight + childOffset);
                        seekBar.setTranslationY(0.0f);
                        return;
                    } else {
                        seekBar.setTranslationX(-childOffset);
                        seekBar.setTranslationY(seekBarWidth);
                        return;
                    }
                case 270:
                    seekBar.setRotation(270.0f);
                    if (isLayoutLtr) {
                        seekBar.setTranslationX(childOffset);
                        // A 270-degree turn lifts the bar above the pivot, so shifting down by its
                        // measured width, its length, puts it back inside the top edge.
                        seekBar.setTranslationY(seekBarWidth);
                        return;
                    } else {
                        seekBar.setTranslationX(-(seekBarHeight + childOffset));
                        seekBar.setTranslationY(0.0f);
                        return;
                    }
                default:
                    // Any other angle sets only the pivot and layout params and leaves rotation
                    // and translation as they were.
                    return;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        VerticalSeekBar seekBar = getChildSeekBar();
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY; with an exact width the plain FrameLayout measurement
        // is used.
        if (seekBar != null && widthMode != 1073741824) {
            int childLeft = getPaddingLeft() + getPaddingRight();
            int childTop = getPaddingTop() + getPaddingBottom();
            int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, widthSize - childLeft), widthMode);
            int childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - childTop), heightMode);
            VerticalSeekBar currentSeekBar = getChildSeekBar();
            boolean usesRotation = currentSeekBar != null ? currentSeekBar.usesRotation() : false;
            int targetWidth = 0;
            int targetHeight = 0;
            if (usesRotation) {
                // The specs are swapped so the bar's length follows the wrapper's height: a bar
                // measured 300 by 40 asks for 40 plus padding in width and 300 plus padding in
                // height.
                seekBar.measure(childHeightMeasureSpec, childWidthMeasureSpec);
                targetWidth = seekBar.getMeasuredHeight();
                targetHeight = seekBar.getMeasuredWidth();
            } else {
                seekBar.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                targetWidth = seekBar.getMeasuredWidth();
                targetHeight = seekBar.getMeasuredHeight();
            }
            // resolveSizeAndState clamps the padded size to the parent's spec.
            setMeasuredDimension(resolveSizeAndState(targetWidth + childLeft, widthMeasureSpec, 0), resolveSizeAndState(targetHeight + childTop, heightMeasureSpec, 0));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        VerticalSeekBar seekBar = getChildSeekBar();
        if (seekBar != null ? seekBar.usesRotation() : false) {
            View child = getChildSeekBar();
            if (child != null) {
                int horizontalPadding = getPaddingLeft() + getPaddingRight();
                int verticalPadding = getPaddingTop() + getPaddingBottom();
                // Length is EXACTLY the inner height and thickness is at most (Integer.MIN_VALUE,
                // AT_MOST) the inner width. This must come before layoutChildSeekBar, which reads
                // these measured sizes.
                child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, h - verticalPadding), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(0, w - horizontalPadding), Integer.MIN_VALUE));
            }
            layoutChildSeekBar(w, h);
            super.onSizeChanged(w, h, oldw, oldh);
            return;
        }
        View child = getChildSeekBar();
        if (child != null) {
            int horizontalPadding = getPaddingLeft() + getPaddingRight();
            int verticalPadding = getPaddingTop() + getPaddingBottom();
            ViewGroup.LayoutParams params = child.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.width = -2;
            int childHeight = h - verticalPadding;
            layoutParams.height = Math.max(0, childHeight);
            child.setLayoutParams(layoutParams);
            // Spec 0 is UNSPECIFIED in both axes, giving the natural width used for centring.
            child.measure(0, 0);
            int measuredWidth = child.getMeasuredWidth();
            int availableWidth = w - horizontalPadding;
            int widthMeasure = View.MeasureSpec.makeMeasureSpec(Math.max(0, availableWidth), Integer.MIN_VALUE);
            // The bar is then remeasured with the inner width as an AT_MOST bound and the inner
            // height EXACTLY.
            child.measure(widthMeasure, View.MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), 1073741824));
            // 51 is TOP | LEFT, so the left margin alone sets the x position.
            layoutParams.gravity = 51;
            // An inner width of 80 and a natural width of 30 give a margin of 25; a bar wider than
            // the space gets a negative margin.
            layoutParams.leftMargin = (Math.max(0, availableWidth) - measuredWidth) / 2;
            child.setLayoutParams(layoutParams);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
