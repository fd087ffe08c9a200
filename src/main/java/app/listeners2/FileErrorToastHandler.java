/*
 * Turns file-related UiEvent results into long toasts for a FileSheetFragment. invoke takes the
 * event as its first argument and ignores the second. It picks a string resource by the event's
 * ordinal and shows it through the fragment's context. The fragment must be attached, because
 * requireContext throws otherwise.
 */
package app.listeners2;

import android.widget.Toast;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.events.UiEvent;

import pdf.reader.editor.pdfviewer.pdfreader.R;

/** Shows toast messages associated with `UiEvent` error cases for files. */
public final class FileErrorToastHandler extends Lambda implements Function2 {
    public final FileSheetFragment fragment;

    /** @param fileSheetFragment owning `FileSheetFragment` */
    public FileErrorToastHandler(FileSheetFragment fileSheetFragment) {
        super(2);
        this.fragment = fileSheetFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiEvent uiEvent = (UiEvent) o;
        // Matching on ordinal ties each case to the enum's declaration order. Positions 23 to 26
        // select the duplicate, empty, special-character and invalid-extension messages, and any
        // other event shows nothing.
        switch (uiEvent.ordinal()) {
            case 23:
                Toast.makeText(this.fragment.requireContext(), this.fragment.requireContext().getString(R.string.txt_pdf_duplicate), 1).show();
                break;
            case 24:
                Toast.makeText(this.fragment.requireContext(), this.fragment.requireContext().getString(R.string.txt_pdf_empty), 1).show();
                break;
            case 25:
                Toast.makeText(this.fragment.requireContext(), this.fragment.requireContext().getString(R.string.txt_pdf_special_charac), 1).show();
                break;
            case 26:
                Toast.makeText(this.fragment.requireContext(), this.fragment.requireContext().getString(R.string.txt_pdf_invalid_extension), 1).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
