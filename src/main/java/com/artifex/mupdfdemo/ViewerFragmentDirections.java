/*
 * Static factories for the viewer's outgoing navigation; each wraps one action id with an empty
 * argument bundle, ready for NavController.navigate.
 */
package com.artifex.mupdfdemo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Navigation actions leaving the viewer destination (pdfViewFragment); none carries arguments.
 */
public final class ViewerFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ViewerFragmentDirections() {
    }

    public static NavDirections actionPdfViewFragmentToMergeFragment() {
        return new ActionOnlyNavDirections(R.id.action_pdfViewFragment_to_mergeFragment);
    }

    public static NavDirections actionPdfViewFragmentToSplitFragment() {
        return new ActionOnlyNavDirections(R.id.action_pdfViewFragment_to_splitFragment);
    }

    public static NavDirections actionPdfViewFragmentToSortPDFFragment() {
        return new ActionOnlyNavDirections(R.id.action_pdfViewFragment_to_sortPDFFragment);
    }
}
