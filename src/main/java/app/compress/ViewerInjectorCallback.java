/*
 * Injection callback that BaseViewerActivity's constructor registers on itself; it fills in the
 * ViewerActivity's dependencies once through the Hilt component.
 */
package app.compress;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class ViewerInjectorCallback implements injection.Injectable {
   public final BaseViewerActivity activity;

   public ViewerInjectorCallback(BaseViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void inject() {
      BaseViewerActivity activity = this.activity;
      // The injected flag makes later calls do nothing, so members are never injected twice.
      if (!activity.injected) {
         // The cast to ViewerActivity fails for any other subclass of BaseViewerActivity.
         activity.injected = true;
         ((ActivityInjector)activity.generatedComponent()).injectViewerActivity((ViewerActivity)activity);
      }

   }
}
