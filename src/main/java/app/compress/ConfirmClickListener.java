/*
 * Handles the confirm button of the viewer's save prompts. It dismisses the prompt and starts a
 * background save of the open document. Mode 0 runs SaveDocumentTask, while any other mode runs
 * SaveDocumentTask2 and allows the dialog to be null.
 */
package app.compress;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final AlertDialog dialog;
   public final ViewerActivity activity;

   public ConfirmClickListener(AlertDialog dialog, ViewerActivity activity, int mode) {
      this.mode = mode;
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      switch(this.mode) {
      case 0:
         // This branch dismisses the dialog without a null check, so mode 0 needs a non-null
         // dialog.
         AlertDialog saveDialog = this.dialog;
         ViewerActivity saveActivity = this.activity;
         Intrinsics.checkNotNullParameter(saveActivity, "this$0");
         saveDialog.dismiss();
         // Dismissing before execute keeps the confirm dialog from staying on screen under the
         // loading dialog that the task shows in onPreExecute.
         new SaveDocumentTask(saveActivity).execute(new Void[0]);
         break;
      default:
         AlertDialog otherDialog = this.dialog;
         ViewerActivity otherActivity = this.activity;
         Intrinsics.checkNotNullParameter(otherActivity, "this$0");
         if (otherDialog != null) {
            otherDialog.dismiss();
         }

         new SaveDocumentTask2(otherActivity).execute(new Void[0]);
      }

   }
}
