/*
 * Answers a native PDF alert whose dialog was cancelled instead of answered by a button. It
 * reports that no button was pressed to the viewer's PDF core and restarts the alert waiter.
 */
package app.compress;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.artifex.mupdfdemo.MuPDFAlert;
import com.artifex.mupdfdemo.MuPDFCore;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class AlertCancelListener implements DialogInterface.OnCancelListener {
   public final ViewerActivity activity;
   public final MuPDFAlert alert;

   public AlertCancelListener(ViewerActivity activity, MuPDFAlert alert) {
      this.activity = activity;
      this.alert = alert;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      ViewerActivity activity = this.activity;
      MuPDFAlert alert = this.alert;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Cleared even when alerts are inactive, so the viewer never keeps a reference to the
      // cancelled dialog.
      activity.alertDialog = null;
      if (activity.alertsActive) {
         alert.buttonPressed = MuPDFAlert.ButtonPressed.None;

         // A link error from the native reply is ignored, and startAlertWaiter is then skipped.
         try {
            MuPDFCore core = activity.core;
            if (core != null) {
               core.replyToAlert(alert);
            }

            activity.startAlertWaiter();
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
