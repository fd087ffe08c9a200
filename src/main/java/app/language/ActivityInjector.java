/*
 * Declares the one injection entry point that the activity's generated component is cast to and
 * called through.
 */
package app.language;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.language.LanguageActivity;

public interface ActivityInjector {

    void inject(LanguageActivity languageActivity);
}
