/*
 * Saves the open document off the main thread and then finishes whatever the user asked to do
 * after saving. onPreExecute shows the viewer's loading dialog, doInBackground writes the document
 * through the PDF core, and onPostExecute hides the dialog. onPostExecute then asks the media
 * scanner to index the saved file and dispatches the viewer's pending action: sharing, a
 * ToolsActivity tool, export, compression or a default action. With no pending action it may show
 * a rating prompt that finishes the viewer once answered.
 */
package app.compress;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.content.Intent;
import android.net.Uri;

import com.artifex.mupdfdemo.ActionType;
import com.artifex.mupdfdemo.AsyncTask;
import com.artifex.mupdfdemo.MuPDFCore;

import java.io.File;
import java.util.Objects;

import app.dialog.RatingDialogFragment;
import app.extensions.UiExtensionsKt;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool.ToolsActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class SaveDocumentTask extends AsyncTask {
   public final ViewerActivity activity;

   public SaveDocumentTask(ViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      Intrinsics.checkNotNullParameter(params, "params");

      // A link error from the native save is swallowed, so onPostExecute still runs and hides the
      // loading dialog.
      try {
         MuPDFCore core = this.activity.core;
         if (core != null) {
            core.save();
         }
      } catch (UnsatisfiedLinkError e) {
      }

      return null;
   }

   @Override
   public final void onPostExecute(Object result) {
      super.onPostExecute(result);
      this.activity.getLoadingDialog().dismiss();
      DocumentsModel document = this.activity.getViewerViewModel().document;
      // When the document or its path is null, the scan, the pending action and the rating prompt
      // are all skipped.
      if ((document != null ? document.getAbsolutePath() : null) != null) {
         ViewerActivity viewer = this.activity;
         DocumentsModel savedDocument = this.activity.getViewerViewModel().document;
         String absolutePath;
         if (savedDocument != null) {
            absolutePath = savedDocument.getAbsolutePath();
         } else {
            absolutePath = null;
         }

         Intrinsics.checkNotNull(absolutePath);
         File file = new File(absolutePath);
         // The media scan broadcast makes the rewritten file show up again with its new size and
         // date in apps that read the media index.
         Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file));
         viewer.sendBroadcast(scanIntent);
         ActionType action = this.activity.pendingAction;
         if (action != null) {
            Intent intent;
            // Each branch ends the method, so at most one pending action runs per save.
            switch (action) {
            case SHARE:
               DocumentsModel sharedDocument = this.activity.getViewerViewModel().document;
               String path = null;
               if (sharedDocument != null) {
                  path = sharedDocument.getAbsolutePath();
               }
               Intrinsics.checkNotNull(path);
               FileUtils.INSTANCE.shareFile(path, this.activity);
               return;
            case MERGE:
               this.activity.onLeaveViewer();
               // MERGE, SPLIT and SORT first call onLeaveViewer, then open ToolsActivity with the
               // action's enum name under "action" and the document under "doc".
               intent = UiExtensionsKt.newIntentWithExtras(this.activity, ToolsActivity.class, new Pair[]{new Pair<>("action", ActionType.MERGE.name()), new Pair<>("doc", this.activity.getViewerViewModel().document)});
               break;
            case SPLIT:
               this.activity.onLeaveViewer();
               intent = UiExtensionsKt.newIntentWithExtras(this.activity, ToolsActivity.class, new Pair[]{new Pair<>("action", ActionType.SPLIT.name()), new Pair<>("doc", this.activity.getViewerViewModel().document)});
               break;
            case SORT:
               this.activity.onLeaveViewer();
               intent = UiExtensionsKt.newIntentWithExtras(this.activity, ToolsActivity.class, new Pair[]{new Pair<>("action", ActionType.SORT.name()), new Pair<>("doc", this.activity.getViewerViewModel().document)});
               break;
            case PDF_EXPORT:
               ViewerActivity.exportToPdf(this.activity);
               return;
            case COMPRESSION:
               ViewerActivity.compress(this.activity);
               return;
            default:
               this.activity.runDefaultAction();
               return;
            }

            this.activity.startActivity(intent);
            return;
         }

         // The prompt appears only when the viewer has no source document, the user has not rated,
         // and daysSince reports at least one day since the stored rating date. For example, a
         // save on the same day the date was recorded shows nothing.
         if (this.activity.getViewerViewModel().sourceDocument == null && !this.activity.getPrefsManager().isRated() && UiExtensionsKt.daysSince(this.activity, this.activity.getPrefsManager().getRatingDate()) >= 1L) {
            // The rating date is recorded before the dialog is shown, so the next prompt waits at
            // least another day even if this one is dismissed.
            this.activity.getPrefsManager().recordRatingDate();
            // The FinishViewerAction callback closes the viewer once the rating dialog reports
            // back.
            RatingDialogFragment.Companion.newInstance(new FinishViewerAction(this.activity), 2).show(this.activity.getSupportFragmentManager(), "Rating Dialog");
            return;
         }
      }

      Objects.requireNonNull(this.activity);
   }

   @Override
   public final void onPreExecute() {
      super.onPreExecute();
      // Shown on the main thread before the save starts; onPostExecute dismisses it.
      this.activity.getLoadingDialog().show();
   }
}
