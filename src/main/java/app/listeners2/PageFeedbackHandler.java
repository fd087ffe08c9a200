/*
 * Routes page-related UiEvent results for a FileSheetFragment. invoke receives a page number and
 * an event. It forwards the number to the fragment's onGoToPage callback for one event and shows a
 * short toast for two others. The first argument must be a Number and the second a UiEvent, or the
 * casts throw ClassCastException.
 */
package app.listeners2;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.events.UiEvent;
import app.extensions.UiExtensionsKt;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/** Displays feedback related to page-based UI actions.
 *
 * <p>Forwards page navigation requests to `fragment.onGoToPage` and shows
 * toasts for the other page results.
 */
public final class PageFeedbackHandler extends Lambda implements Function2 {
    public final FileSheetFragment fragment;

    /** @param fileSheetFragment owning `FileSheetFragment` */
    public PageFeedbackHandler(FileSheetFragment fileSheetFragment) {
        super(2);
        this.fragment = fileSheetFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = ((Number) o).intValue();
        UiEvent uiEvent = (UiEvent) o1;
        // The cases follow UiEvent declaration order: ordinal 27 navigates to page i, 28 shows
        // txt_pdf_PAGE_404, 29 shows txt_pdf_PAGE_valid, and every other ordinal does nothing.
        switch (uiEvent.ordinal()) {
            case 27:
                this.fragment.onGoToPage.invoke(i);
                break;
            case 28:
                Context requireContext = this.fragment.requireContext();
                String string = this.fragment.getString(R.string.txt_pdf_PAGE_404);
                String str = string;
                UiExtensionsKt.showShortToast(requireContext, str);
                break;
            case 29:
                Context requireContext2 = this.fragment.requireContext();
                String string2 = this.fragment.getString(R.string.txt_pdf_PAGE_valid);
                String str2 = string2;
                UiExtensionsKt.showShortToast(requireContext2, str2);
                break;
        }
        return Unit.INSTANCE;
    }
}
