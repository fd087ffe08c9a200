package pdf.reader.editor.pdfviewer.pdfreader.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * A seek bar laid on its side by its VerticalSeekBarWrapper, which turns the view by
 * seekBarRotation degrees (90: top to bottom, 270: bottom to top).
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    private final int rotationAngle;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar);
        rotationAngle = a.getInt(R.styleable.VerticalSeekBar_seekBarRotation, 90);
        a.recycle();
    }

    public int getRotationAngle() {
        return rotationAngle;
    }

    // The bar draws and reads touches as a plain horizontal seek bar; the wrapper's view rotation
    // turns both.
    public boolean usesRotation() {
        return true;
    }
}
