package app.compress;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

/**
 * The Boolean is unboxed and then ignored, so the viewer finishes for any answer. A null argument
 * throws.
 */
public final class FinishViewerAction extends ff.i_2 implements ef.l_2 {
   public final ViewerActivity activity;

   public FinishViewerAction(ViewerActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      ((Boolean)o).booleanValue();
      this.activity.finish();
      return te.l_2.a;
   }
}
