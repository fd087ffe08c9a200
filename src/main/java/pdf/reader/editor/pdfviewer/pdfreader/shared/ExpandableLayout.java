package pdf.reader.editor.pdfviewer.pdfreader.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Panel of the viewer's bottom controls; collapse() folds it away. */
public class ExpandableLayout extends LinearLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void collapse() {
        setVisibility(GONE);
    }
}
