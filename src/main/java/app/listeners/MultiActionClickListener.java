/*
 * Another index-dispatched click listener: the index fixed at construction picks a branch, and the
 * target object is cast to that branch's screen type. The branches re-sort a search list by date,
 * leave annotation mode in the PDF viewer, check a go-to-page entry, open the compression tool,
 * toggle bullets in the rich text editor, exit the app from the home screen, or open image-to-PDF.
 * The local flag z is reused with a different meaning in the viewer branch and in the bullet
 * branch.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import com.artifex.mupdfdemo.ActionType;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.artifex.mupdfdemo.MuPDFView;

import jp.wasabeef.richeditor.RichEditor;

import app.base.BaseFragment;
import app.ui.binding.AnnotationToolbarBinding;
import app.ui.binding.GoToPageBinding;
import app.dialog.GoToPageDialog;
import app.events.UiEvent;
import app.extensions.UiExtensionsKt;
import kotlin.jvm.functions.Function2;
import app.menu.FileMenuSheet;
import kotlin.jvm.internal.Intrinsics;
import tools.ToolsMenuSheet;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.newfilemenu.NewFileMenuFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 to 5 have branches; any other value falls to the default, which opens the image-to-PDF
     * screen.
     */
    public final int actionIndex;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.actionIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        View displayedView;
        // Starts false. In the viewer branch it records whether the annotation layout is visible,
        // and in the bullet branch it becomes the new bullet state.
        boolean z = false;
        switch (this.actionIndex) {
            case 0:
                SearchListener parentDialogFragment = (SearchListener) this.target;
                // The static activity is set before the shared sheet is fetched or created, then
                // the sheet is dismissed and the list is sorted by DateAsc.
                FileMenuSheet.activity = parentDialogFragment.activity;
                FileMenuSheet fileMenuSheet = FileMenuSheet.instance;
                if (fileMenuSheet == null) {
                    fileMenuSheet = new FileMenuSheet();
                    FileMenuSheet.instance = fileMenuSheet;
                }
                fileMenuSheet.dismiss();
                parentDialogFragment.applySort("DateAsc");
                return;
            case 1:
                ViewerActivity viewerActivity = (ViewerActivity) this.target;
                View view2 = ((ActivityViewerBinding) viewerActivity.getBinding()).annotationLayout;
                // Visibility 0 is View.VISIBLE.
                if (view2.getVisibility() == 0) {
                    z = true;
                }
                // While the annotation layout is showing, the click only saves the drawing on the
                // displayed page and leaves every toolbar and the reader mode unchanged.
                if (z) {
                    if (viewerActivity.readerView != null) {
                        MuPDFReaderView muPDFReaderView = viewerActivity.readerView;
                        if (muPDFReaderView != null) {
                            displayedView = muPDFReaderView.getDisplayedView();
                        } else {
                            displayedView = null;
                        }
                        MuPDFView muPDFView = (MuPDFView) displayedView;
                        if (muPDFView != null) {
                            muPDFView.saveDraw();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Otherwise the viewer returns to its normal layout: the main toolbar and floating
                // button are shown and the apply toolbar is hidden.
                ConstraintLayout constraintLayout = ((ActivityViewerBinding) viewerActivity.getBinding()).mainToolbar;
                UiExtensionsKt.show(constraintLayout);
                ((ActivityViewerBinding) viewerActivity.getBinding()).floatingButton.show();
                RelativeLayout relativeLayout = ((ActivityViewerBinding) viewerActivity.getBinding()).applyToolbar;
                UiExtensionsKt.hide(relativeLayout);
                // With a reader present, the drawing on the displayed page is saved before the
                // switch to Viewing mode; without a reader nothing more happens.
                if (viewerActivity.readerView != null) {
                    MuPDFReaderView muPDFReaderView2 = viewerActivity.readerView;
                    if (muPDFReaderView2 != null) {
                        displayedView = muPDFReaderView2.getDisplayedView();
                    } else {
                        displayedView = null;
                    }
                    MuPDFView muPDFView2 = (MuPDFView) displayedView;
                    if (muPDFView2 != null) {
                        muPDFView2.saveDraw();
                    }
                    MuPDFReaderView muPDFReaderView3 = viewerActivity.readerView;
                    if (muPDFReaderView3 != null) {
                        muPDFReaderView3.setMode(MuPDFReaderView.Mode.Viewing);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                GoToPageDialog goToPageDialog = (GoToPageDialog) this.target;
                try {
                    // An empty or non-numeric entry makes parseInt throw NumberFormatException,
                    // and a null pendingPage makes checkNotNull throw. Both land in the catch
                    // below, which skips the dismiss, so the dialog stays open.
                    int parseInt = Integer.parseInt(String.valueOf(((GoToPageBinding) goToPageDialog.getBinding()).pageInput.getText()));
                    Integer num = GoToPageDialog.pendingPage;
                    Intrinsics.checkNotNull(num);
                    // pendingPage is the upper bound. With 10, input "3" sends index 2 with
                    // OK_GOTO_PAGE, "12" sends PAGE_SIZE_EXCEDED and "0" sends VALID_PAGE_SIZE;
                    // the two error events carry 0 as the page.
                    if (parseInt <= num.intValue()) {
                        if (parseInt > 0) {
                            // The input is parsed again and made zero-based by subtracting one.
                            int parseInt2 = Integer.parseInt(String.valueOf(((GoToPageBinding) goToPageDialog.getBinding()).pageInput.getText())) - 1;
                            Function2 function22 = GoToPageDialog.callback;
                            if (function22 != null) {
                                function22.invoke(Integer.valueOf(parseInt2), UiEvent.OK_GOTO_PAGE);
                            }
                        } else {
                            Function2 function23 = GoToPageDialog.callback;
                            if (function23 != null) {
                                function23.invoke(0, UiEvent.VALID_PAGE_SIZE);
                            }
                        }
                    } else {
                        Function2 function24 = GoToPageDialog.callback;
                        if (function24 != null) {
                            function24.invoke(0, UiEvent.PAGE_SIZE_EXCEDED);
                        }
                    }
                    // Runs after any of the three outcomes, so the dialog closes even when an
                    // error event was sent.
                    UiExtensionsKt.hideKeyboard(view);
                    goToPageDialog.dismiss();
                    return;
                } catch (Exception e) {
                    String localizedMessage = e.getLocalizedMessage();
                    System.out.println((Object) localizedMessage);
                    return;
                }
            case 3:
                ToolsMenuSheet toolsMenuSheet = (ToolsMenuSheet) this.target;
                toolsMenuSheet.onActionSelected.invoke(ActionType.COMPRESSION);
                return;
            case 4:
                CreatePdfFragment createPdfFragment = (CreatePdfFragment) this.target;
                // Both branches call setBullets; only the icon tint and the new flag value differ,
                // with red marking bullets as on.
                if (createPdfFragment.isBulletsOn) {
                    TintExtensions.setTint(createPdfFragment, R.color.default_light_black, ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotDot);
                    RichEditor richEditor = createPdfFragment.richEditor;
                    Intrinsics.checkNotNull(richEditor);
                    richEditor.setBullets();
                } else {
                    TintExtensions.setTint(createPdfFragment, R.color.default_red_light, ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotDot);
                    RichEditor richEditor2 = createPdfFragment.richEditor;
                    Intrinsics.checkNotNull(richEditor2);
                    richEditor2.setBullets();
                    z = true;
                }
                createPdfFragment.isBulletsOn = z;
                // The numbered-list icon is set back to the dark tint after every bullet toggle.
                TintExtensions.setTint(createPdfFragment, R.color.default_light_black, ((AnnotationToolbarBinding) createPdfFragment.getMViewDataBinding()).ivAnnotNum);
                return;
            case 5:
                Fragment fragment = (HomeFragment) this.target;
                // requireActivity throws if the fragment is detached. The shared sheet is then
                // fetched or created and dismissed before the task is finished.
                FileMenuSheet.activity = fragment.requireActivity();
                FileMenuSheet fileMenuSheet2 = FileMenuSheet.instance;
                if (fileMenuSheet2 == null) {
                    fileMenuSheet2 = new FileMenuSheet();
                    FileMenuSheet.instance = fileMenuSheet2;
                }
                fileMenuSheet2.dismiss();
                // getActivity can return null, so finishAffinity, which finishes this activity and
                // those below it in the task with the same affinity, is called only while the
                // fragment is attached.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                    return;
                }
                return;
            default:
                BaseFragment baseFragment = (NewFileMenuFragment) this.target;
                baseFragment.navigate(new ActionOnlyNavDirections(R.id.action_newFileMenuFragment_to_imageToPDFFragment));
                return;
        }
    }
}
