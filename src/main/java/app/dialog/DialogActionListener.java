/*
 * Declares a one-method callback type that is handed a DeletePdfDialog instance.
 */
package app.dialog;

public interface DialogActionListener {
    void onDialogAction(DeletePdfDialog deletePdfDialog);
}
