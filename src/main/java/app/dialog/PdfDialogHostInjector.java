package app.dialog;

/**
 * HiltBaseSheetFragment casts the object from generatedComponent() to this type, so the fragment
 * component must implement it.
 */
public interface PdfDialogHostInjector {
    void inject(PdfDialogHost pdfDialogHost);
}
