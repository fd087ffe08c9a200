package app.compress;

import android.content.SharedPreferences;

import com.artifex.mupdfdemo.Annotation;
import com.artifex.mupdfdemo.ColorPalette;
import com.artifex.mupdfdemo.MuPDFCore;

import app.ui.binding.ReaderBinding;
import na.e_2;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

/**
 * Applies a picked underline color. It closes the sheet, stores the color under "underline_color",
 * tints the toolbar icon and updates the core.
 */
public final class UnderlineColorListener extends ff.i_2 implements ef.l_2 {
   public final ViewerActivity activity;

   public UnderlineColorListener(ViewerActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      int color = ((Number)o).intValue();
      com.google.android.material.bottomsheet.b_2 sheet = this.activity.colorSheet;
      if (sheet != null) {
         sheet.c();
      }

      SharedPreferences.Editor editor = this.activity.getPrefsManager().sharedPreferences.edit();
      e_2.i(editor, "editor");
      editor.putInt("underline_color", color);
      // The preference is written before the core call, which takes no color argument.
      editor.apply();
      ((ReaderBinding)this.activity.getBinding()).ivAnnotColor.setColorFilter(ColorPalette.getHex(color, Annotation.Type.UNDERLINE));
      MuPDFCore core = this.activity.core;
      if (core != null) {
         core.setUnderlineColor();
      }

      ViewerActivity activity = this.activity;
      // The current annotation mode is re-applied after the color change.
      activity.updateAnnotationMode(activity.currentAnnotationType);
      return te.l_2.a;
   }
}
