/*
 * Routes a toolbar or menu click to one of four screens, chosen by the mode number, with target
 * cast to the type that mode expects. Mode 0 switches the viewer to the highlight tool, mode 1
 * opens file details from the file sheet, mode 2 toggles left alignment in the PDF creation
 * editor, and any other mode starts the image-to-PDF action from its fragment.
 */
package app.compress;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.artifex.mupdfdemo.Annotation;

import jp.wasabeef.richeditor.RichEditor;

import app.dialog.FileInfoDialogFragment;
import app.extensions.UiExtensionsKt;
import app.listeners.TintExtensions;
import app.listeners2.FileSheetFragment;
import app.ui.binding.AnnotationToolbarBinding;
import imagetopdf.ImageToPdfActivityAction;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.imagetopdf.ImageToPDFFragment;

public final class ToolClickListener implements View.OnClickListener {
   /**
    * Picks the onClick branch: 0, 1 and 2 are handled on their own, and every other value goes to
    * the image-to-PDF branch.
    */
   public final int mode;
   public final Object target;

   public ToolClickListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         ViewerActivity viewer = (ViewerActivity) this.target;
         boolean changed = false;
         Intrinsics.checkNotNullParameter(viewer, "this$0");
         // The type is set only when it changes, so tapping highlight while it is already active
         // leaves the tool state as it is.
         if (viewer.annotationType != Annotation.Type.HIGHLIGHT) {
            changed = true;
         }

         if (changed) {
            viewer.setAnnotationType(Annotation.Type.HIGHLIGHT);
         }
         break;
      case 1:
         FileSheetFragment sheetFragment = (FileSheetFragment) this.target;
         Intrinsics.checkNotNullParameter(sheetFragment, "this$0");
         DocumentsModel document = sheetFragment.documentsModel;
         Intrinsics.checkNotNull(document);
         // The details dialog reads its document from this static field, so it must be set before
         // show; a null document fails the check above before any dialog opens.
         FileInfoDialogFragment.currentDocument = document;
         (new FileInfoDialogFragment()).show(sheetFragment.getChildFragmentManager(), "PDF Detail Dialog");
         break;
      case 2:
         CreatePdfFragment fragment = (CreatePdfFragment) this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         boolean alignLeft;
         // When the flag is already true, this tap turns it off: the left icon goes dark and the
         // flag is cleared. The editor still receives the same left-align command.
         if (fragment.alignLeftEnabled) {
            TintExtensions.setTint(fragment, R.color.default_light_black, ((AnnotationToolbarBinding)fragment.getMViewDataBinding()).ivAnnotAlignmentLeft);
            RichEditor editor = fragment.richEditor;
            Intrinsics.checkNotNull(editor);
            editor.setAlignLeft();
            alignLeft = false;
         } else {
            ((AnnotationToolbarBinding)fragment.getMViewDataBinding()).ivAnnotAlignmentLeft.setColorFilter(fragment.getResources().getColor(R.color.default_red_light));
            ((AnnotationToolbarBinding)fragment.getMViewDataBinding()).ivAnnotAlignmentRight.setColorFilter(fragment.getResources().getColor(R.color.default_light_black));
            TintExtensions.setTint(fragment, R.color.default_light_black, ((AnnotationToolbarBinding)fragment.getMViewDataBinding()).ivAnnotAlignmentCenter);
            fragment.alignCenterEnabled = false;
            fragment.alignRightEnabled = false;
            RichEditor editor = fragment.richEditor;
            Intrinsics.checkNotNull(editor);
            editor.setAlignLeft();
            alignLeft = true;
         }

         fragment.alignLeftEnabled = alignLeft;
         break;
      default:
         ImageToPDFFragment imageFragment = (ImageToPDFFragment) this.target;
         Intrinsics.checkNotNullParameter(imageFragment, "this$0");
         // runWithActivity gives the image-to-PDF action its host activity.
         UiExtensionsKt.runWithActivity(imageFragment, new ImageToPdfActivityAction(imageFragment));
      }

   }
}
