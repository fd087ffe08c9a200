/*
 * Answers a native PDF alert once the user taps one of the dialog's buttons. It records which
 * button was pressed, passes the reply to the viewer's PDF core and restarts the viewer's alert
 * waiter.
 */
package app.compress;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.artifex.mupdfdemo.MuPDFAlert;
import com.artifex.mupdfdemo.MuPDFCore;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class AlertButtonClickListener implements DialogInterface.OnClickListener {
   public final ViewerActivity activity;
   public final MuPDFAlert alert;
   /**
    * Indexed by button position: 0 for positive, 1 for negative and 2 for neutral, so it needs as
    * many entries as the dialog has buttons.
    */
   public final MuPDFAlert.ButtonPressed[] buttons;

   public AlertButtonClickListener(ViewerActivity activity, MuPDFAlert alert, MuPDFAlert.ButtonPressed[] buttons) {
      this.activity = activity;
      this.alert = alert;
      this.buttons = buttons;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ViewerActivity activity = this.activity;
      MuPDFAlert alert = this.alert;
      MuPDFAlert.ButtonPressed[] buttons = this.buttons;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(buttons, "$pressed");
      // Cleared first so the viewer no longer treats this dialog as open, even when alerts are
      // inactive and nothing else runs.
      activity.alertDialog = null;
      if (activity.alertsActive) {
         // Maps Android's button constants to array positions: BUTTON_NEUTRAL (-3) becomes 2,
         // BUTTON_NEGATIVE (-2) becomes 1, and BUTTON_POSITIVE (-1) or any other value becomes 0.
         switch (which) {
         case -3:
            which = 2;
            break;
         case -2:
            which = 1;
            break;
         default:
            which = 0;
         }

         alert.buttonPressed = buttons[which];

         // If the native call throws UnsatisfiedLinkError, the error is swallowed and the alert
         // waiter is not restarted.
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
