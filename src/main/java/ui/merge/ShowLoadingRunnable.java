package ui.merge;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

/**
 * Shows the merge screen's loading dialog; MergeSuccessRunnable and MergeFailedRunnable dismiss it.
 */
public final class ShowLoadingRunnable implements Runnable {
    public final MergeFragment fragment;

    public ShowLoadingRunnable(MergeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.getLoadingDialog().show();
    }
}
