package pdf.reader.editor.pdfviewer.pdfreader.shared;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that moves only when dragged by its thumb: a touch elsewhere on the track does not
 * make the progress jump there.
 */
public class NoSkipSeekBar extends AppCompatSeekBar {
    private boolean dragging;

    public NoSkipSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Drawable thumb = getThumb();
            Rect bounds = thumb == null ? new Rect() : new Rect(thumb.getBounds());
            // The thumb's bounds are relative to the padded track.
            bounds.offset(getPaddingLeft() - getThumbOffset(), getPaddingTop());
            dragging = bounds.contains((int) event.getX(), (int) event.getY());
        }
        if (!dragging) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return super.onTouchEvent(event);
    }
}
