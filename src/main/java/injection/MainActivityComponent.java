/*
 * Injection entry point that BaseInjectActivity's component is cast to in order to inject
 * MainActivity.
 */
package injection;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;

public interface MainActivityComponent {
    void inject(MainActivity activity);
}
