package pdf.reader.editor.pdfviewer.pdfreader.baseclasses;

import app.base.BaseApplication;

/**
 * The application: BaseApplication owns the component manager, whose supplier builds
 * ApplicationComponentImpl on first use.
 */
public final class MainApplication extends BaseApplication {
}
