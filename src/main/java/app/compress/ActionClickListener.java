/*
 * Routes a click to one of four screens, chosen by the mode number given at construction, with
 * target cast to the type that mode expects. Mode 0 opens the viewer's ink settings sheet, mode 1
 * cancels the PDF password dialog, mode 2 toggles strikethrough in the PDF creation editor, and
 * any other mode runs an up-navigation action on the recent-files fragment. A mode paired with a
 * target of another type fails with a ClassCastException on the first click.
 */
package app.compress;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.DialogFragment;

import android.view.View;

import jp.wasabeef.richeditor.RichEditor;

import annotation.ui.InkSettingSheet;
import app.dialog.PdfPasswordDialog;
import app.events.UiEvent;
import app.extensions.UiExtensionsKt;
import app.listeners.TintExtensions;
import app.recent.NavigateUpAction;
import app.ui.binding.AnnotationToolbarBinding;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0, 1 and 2 have their own branches, and every other value
    * falls to the recent-files branch.
    */
   public final int mode;
   public final Object target;

   public ActionClickListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      boolean enabled = false;

      switch(mode) {
      case 0:
         ViewerActivity viewer = (ViewerActivity)this.target;
         Intrinsics.checkNotNullParameter(viewer, "this$0");
         // The sheet opens with the thickness and color saved in the viewer's preferences, and its
         // two listeners report the user's changes back to the viewer.
         InkSettingSheet sheet = InkSettingSheet.factory.create(viewer.getPrefsManager().getInkThickness(), viewer.getPrefsManager().getInkColor(), new InkThicknessListener(viewer), new InkColorListener(viewer));
         // The sheet is kept on the viewer before it is shown, so viewer code can reach the open
         // sheet later.
         viewer.inkSettingSheet = sheet;
         sheet.show(viewer.getSupportFragmentManager(), "Ink Color Fragment");
         break;
      case 1:
         DialogFragment passwordDialog = (PdfPasswordDialog)this.target;
         Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
         // The callback is static and may be unset, so the cancel event goes out only when a
         // listener has been registered; the empty string is sent because no password was entered.
         Function2 callback = PdfPasswordDialog.callback;
         if (callback != null) {
            callback.invoke(UiEvent.PDF_PASSWORD_CANCEL_CLICKED, "");
         }

         Intrinsics.checkNotNullExpressionValue(view, "it");
         // Hiding the keyboard before dismissing keeps the soft keyboard from staying open over
         // the screen behind the dialog.
         UiExtensionsKt.hideKeyboard(view);
         passwordDialog.dismiss();
         break;
      case 2:
         CreatePdfFragment fragment = (CreatePdfFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Starts as false, so the flag ends up off unless the enabling branch runs.
         boolean strikeThrough = enabled;
         // Both branches send the same editor command, which toggles strikethrough; only the icon
         // tint and the stored flag show the direction. For example, with the flag false the icon
         // turns red-light and the flag becomes true, and the next click turns it dark and sets it
         // back to false.
         if (fragment.strikeThroughEnabled) {
            TintExtensions.setTint(fragment, R.color.default_light_black, ((AnnotationToolbarBinding)fragment.getMViewDataBinding()).ivAnnotTextBroken);
            RichEditor editor = fragment.richEditor;
            Intrinsics.checkNotNull(editor);
            editor.setStrikeThrough();
         } else {
            TintExtensions.setTint(fragment, R.color.default_red_light, ((AnnotationToolbarBinding)fragment.getMViewDataBinding()).ivAnnotTextBroken);
            RichEditor editor = fragment.richEditor;
            Intrinsics.checkNotNull(editor);
            editor.setStrikeThrough();
            strikeThrough = true;
         }

         fragment.strikeThroughEnabled = strikeThrough;
         break;
      default:
         RecentPdfFragment recentFragment = (RecentPdfFragment)this.target;
         Intrinsics.checkNotNullParameter(recentFragment, "this$0");
         UiExtensionsKt.runWithActivity(recentFragment, new NavigateUpAction(recentFragment));
      }

   }
}
