/*
 * Routes clicks from many views through one listener: the selector chosen at construction picks a
 * branch, and each branch casts the stored target to the one screen type it works on. Branches
 * clear the search fields in the viewer and home screens, forward an image-export action, toggle
 * centered alignment in the PDF editor, navigate to PDF creation, or open a naming dialog for
 * converting a web page. A selector paired with a target of the wrong type fails with a
 * ClassCastException, and only when the view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.artifex.mupdfdemo.ActionType;
import com.artifex.mupdfdemo.ReaderView;
import com.artifex.mupdfdemo.SearchTaskResult;

import jp.wasabeef.richeditor.RichEditor;

import app.dialog.NewPdfNameDialog;
import app.ui.binding.AnnotationToolbarBinding;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;
import app.ui.edittab.EditTabFragment;
import app.menu.FileMenuSheet;
import app.webtopdf.ShowErrorRunnable;
import app.webtopdf.WebToPdfCallback;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.newfilemenu.NewFileMenuFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.webtopdf.WebToPdfFragment;

public final class ClickListener implements View.OnClickListener {
   /**
    * Branch index: values 0 to 5 have their own cases, and every other value falls to the
    * web-to-PDF naming dialog branch.
    */
   public final int selector;
   public final Object target;

   public ClickListener(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.selector) {
      case 0: {
         SearchListener dialog = (SearchListener) this.target;
         // The parent id goes into a static field on FileMenuSheet, so it is held by the class
         // rather than by one sheet.
         FileMenuSheet.parentId = dialog.parentId;
         // Lazily create the shared sheet instance
         FileMenuSheet sheet = FileMenuSheet.instance;
         if (sheet == null) {
            sheet = new FileMenuSheet();
            FileMenuSheet.instance = sheet;
         }
         sheet.dismiss();
         break;
      }
      case 1: {
         ViewerActivity activity = (ViewerActivity) this.target;
         ((ActivityViewerBinding) activity.getBinding()).edtSearch.setText("");
         // Clears the stored search result as well as the text field; the reader view is rebuilt
         // only when it is not null.
         SearchTaskResult.set(null);
         ReaderView readerView = activity.readerView;
         if (readerView != null) {
            readerView.resetupChildren();
         }
         break;
      }
      case 2: {
         EditTabFragment fragment = (EditTabFragment) this.target;
         fragment.onActionSelected.invoke(ActionType.IMAGES_EXPORT);
         break;
      }
      case 3: {
         CreatePdfFragment fragment = (CreatePdfFragment) this.target;
         // Toggle: with centering on, the center icon returns to black and the editor aligns left;
         // with it off, the center icon turns red, the left and right icons go black, and both
         // other alignment flags are cleared so only centering stays set.
         if (fragment.alignCenterEnabled) {
            TintExtensions.setTint(fragment, R.color.default_light_black,
                           ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).ivAnnotAlignmentCenter);
            RichEditor editor = fragment.editor;
            editor.setAlignLeft();
         } else {
            ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).ivAnnotAlignmentCenter
                    .setColorFilter(fragment.getResources().getColor(R.color.default_red_light));
            ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).ivAnnotAlignmentRight
                    .setColorFilter(fragment.getResources().getColor(R.color.default_light_black));
            TintExtensions.setTint(fragment, R.color.default_light_black,
                           ((AnnotationToolbarBinding) fragment.getMViewDataBinding()).ivAnnotAlignmentLeft);
            fragment.alignRightEnabled = false;
            fragment.alignLeftEnabled = false;
            RichEditor editor = fragment.editor;
            editor.setAlignCenter();
         }

         // Flipped after either branch, so two clicks starting from false first center the text,
         // then left-align it with the flag back at false.
         fragment.alignCenterEnabled = !fragment.alignCenterEnabled;
         break;
      }
      case 4: {
         HomeFragment fragment = (HomeFragment) this.target;
         ((FragmentHomeBinding) fragment.getMViewDataBinding()).edtSearch.setText("");
         break;
      }
      case 5: {
         NewFileMenuFragment fragment = (NewFileMenuFragment) this.target;
         fragment.navigate(new ActionOnlyNavDirections(R.id.action_newFileMenuFragment_to_createPdfFragment));
         break;
      }
      default: {
         WebToPdfFragment fragment = (WebToPdfFragment) this.target;

         try {
            String url = fragment.url;
            // The callback and the suggested name are handed over through static fields on
            // NewPdfNameDialog, assigned before the dialog is shown.
            NewPdfNameDialog.callback = new WebToPdfCallback(fragment);
            NewPdfNameDialog.initialName = url;
            (new NewPdfNameDialog()).show(fragment.getChildFragmentManager(), "newFileDialog");
         } catch (Exception e) {
            // Any exception while preparing or showing the dialog is reported on the UI thread; if
            // the fragment has no activity, the error is dropped.
            Activity activity = fragment.getActivity();
            if (activity != null) {
               activity.runOnUiThread(new ShowErrorRunnable(fragment, e));
            }
         }
      }
      }

   }
}
