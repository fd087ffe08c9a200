package pdf.reader.editor.pdfviewer.pdfreader.di;

/**
 * The app's module: ApplicationComponentImpl holds one instance and provides the database, the
 * converter client, remote config and the repository in its SwitchingProvider.
 */
public final class AppModule {
}
