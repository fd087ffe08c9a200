/*
 * Names PDF dialog outcomes: delete, or exit or save after an editing warning.
 */
package app.events;

public enum PdfDialogAction {
    DELETE_PDF,
    PDF_EDITING_WARNING_EXIT,
    PDF_EDITING_WARNING_SAVE
}
