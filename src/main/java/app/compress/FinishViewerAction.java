/*
 * Callback that closes the viewer activity, whatever boolean result it is invoked with.
 */
package app.compress;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class FinishViewerAction extends Lambda implements Function1 {
   public final ViewerActivity activity;

   public FinishViewerAction(ViewerActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      ((Boolean)o).booleanValue();
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
