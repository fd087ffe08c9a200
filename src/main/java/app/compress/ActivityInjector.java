/*
 * Declares the injection hook through which the dependency component fills in a ViewerActivity's
 * members.
 */
package app.compress;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public interface ActivityInjector {
   void injectViewerActivity(ViewerActivity activity);
}
