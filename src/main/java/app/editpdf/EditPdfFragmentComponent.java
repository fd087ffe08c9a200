package app.editpdf;

/**
 * Fragment injection entry points that inject no fields; FragmentComponentImpl implements them.
 */
public interface EditPdfFragmentComponent {
    void inject4();

    void inject5();
}
