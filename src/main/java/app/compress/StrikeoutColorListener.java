/*
 * Applies a strikeout color picked in the color sheet. The sheet is closed, the color is stored
 * under "strikeout_color", and the toolbar color icon is tinted with the palette's strikeout
 * color. The PDF core is then told to refresh its strikeout color, and the current annotation type
 * is set again so the active tool uses the new color.
 */
package app.compress;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.SharedPreferences;

import com.artifex.mupdfdemo.Annotation;
import com.artifex.mupdfdemo.ColorPalette;
import com.artifex.mupdfdemo.MuPDFCore;

import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class StrikeoutColorListener extends Lambda implements Function1 {
   public final ViewerActivity activity;

   public StrikeoutColorListener(ViewerActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      // The sheet reports the chosen color as a boxed Number, and it is unboxed to an int before
      // it is stored.
      int color = ((Number)o).intValue();
      // The sheet may already be gone, so it is dismissed only when the viewer still holds a
      // reference.
      BottomSheetDialogFragment sheet = this.activity.colorSheet;
      if (sheet != null) {
         sheet.dismiss();
      }

      SharedPreferences.Editor editor = this.activity.getPrefsManager().prefs.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      editor.putInt("strikeout_color", color);
      // apply() updates the in-memory preferences at once and writes to disk in the background.
      editor.apply();
      ((ActivityViewerBinding) this.activity.getBinding()).ivAnnotColor.setColorFilter(ColorPalette.getHex(color, Annotation.Type.STRIKEOUT));
      MuPDFCore core = this.activity.core;
      if (core != null) {
         // Takes no argument, and is skipped when no document core exists yet.
         core.setStrikeoutColor();
      }

      ViewerActivity activity = this.activity;
      // Passing the current type back to the viewer rebuilds the tool state with the new color.
      activity.setAnnotationType(activity.annotationType);
      return Unit.INSTANCE;
   }
}
