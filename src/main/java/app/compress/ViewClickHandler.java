/*
 * Routes a view click to one of six UI actions chosen by the mode given at construction, casting
 * the target to the type that mode expects. The actions are the viewer toolbar action, confirming
 * deletion of a PDF, closing a document sheet, going back from PDF creation, and sliding the home
 * toolbar away. Any other mode leaves the split screen.
 */
package app.compress;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.dialog.DeletePdfAction;
import app.dialog.DeletePdfDialog;
import app.extensions.UiExtensionsKt;
import app.homeads.SearchAnimationListener;
import app.logging.DebugLog;
import app.ui.sheets.DocumentActionSheet;
import fragments.split.PopBackLambda;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding;
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool.ToolsActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment;

public final class ViewClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ViewClickHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                ViewerActivity viewerActivity = (ViewerActivity) obj;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                viewerActivity.onToolbarActionClicked();
                return;
            case 1:
                DeletePdfDialog deleteDialog = (DeletePdfDialog) obj;
                Intrinsics.checkNotNullParameter(deleteDialog, "this$0");
                String path = null;
                // The file to delete comes from DeletePdfDialog's static document, not from the
                // dialog instance. A null document or path makes checkNotNull throw before
                // deleteAndRescanFile is called.
                DebugLog.log("DeleteDialog_delete btn clicked", 1);
                FileUtils instance = FileUtils.INSTANCE;
                DocumentsModel documentsModel = DeletePdfDialog.document;
                if (documentsModel != null) {
                    path = documentsModel.getAbsolutePath();
                }
                Intrinsics.checkNotNull(path);
                Context requireContext = deleteDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // deleteAndRescanFile receives the dialog's context and a DeletePdfAction wrapping
                // the dialog as its callback.
                instance.deleteAndRescanFile(path, requireContext, new DeletePdfAction(deleteDialog));
                return;
            case 2:
                DocumentActionSheet sheet = (DocumentActionSheet) obj;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            case 3:
                CreatePdfFragment createPdfFragment = (CreatePdfFragment) obj;
                Intrinsics.checkNotNullParameter(createPdfFragment, "this$0");
                createPdfFragment.onBackClicked();
                return;
            case 4:
                HomeFragment homeFragment = (HomeFragment) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                View toolbar = ((FragmentHomeBinding) homeFragment.getMViewDataBinding()).mainToolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "mViewDataBinding.mainToolbar");
                // The toolbar slides up by its own height, with Y moving from 0 to minus the
                // measured height over 200 ms. For example, a 168-pixel toolbar ends 168 pixels
                // above its start.
                Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-toolbar.getHeight()));
                animation.setDuration(200);
                // The listener is bound to the home fragment and attached before the animation
                // starts.
                animation.setAnimationListener(new SearchAnimationListener(homeFragment));
                toolbar.startAnimation(animation);
                return;
            default:
                SplitFragment splitFragment = (SplitFragment) obj;
                Intrinsics.checkNotNullParameter(splitFragment, "this$0");
                // Inside ToolsActivity, the whole activity finishes. With no activity or any other
                // host, PopBackLambda runs through runWithActivity instead.
                if (splitFragment.getActivity() == null || !(splitFragment.getActivity() instanceof ToolsActivity)) {
                    UiExtensionsKt.runWithActivity(splitFragment, new PopBackLambda(splitFragment));
                    return;
                }
                Activity activity = splitFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
        }
    }
}
