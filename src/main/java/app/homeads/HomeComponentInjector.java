package app.homeads;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

/**
 * Injection target for the component that HomeFragmentBase obtains in onAttach.
 */
public interface HomeComponentInjector {
    void inject(HomeFragment fragment);
}
