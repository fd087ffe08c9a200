/*
 * Runs once the host activity is available and does two jobs. First it registers a
 * HomeBackPressedCallback on the activity's back dispatcher, tied to the fragment's view
 * lifecycle. Then, if the activity's intent carries a data URI, it turns that URI into a
 * DocumentsModel. A file URI is read directly from disk; any other scheme is queried for its
 * "_data" column through QueryPdfFiles, falling back to the fragment's getPathFromUri. A resolved
 * document is stored as the shared view model's selectedDocument and opened through
 * OpenViewerAction.
 */
package app.homeads;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import java.io.File;
import java.util.Objects;

import app.extensions.UiExtensionsKt;
import app.logging.DebugLog;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeViewModel;

public final class IntentFileHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public IntentFileHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "it");
        // getActivity returns null once the fragment is detached; back handling is then skipped,
        // but the intent is still processed.
        ComponentActivity componentActivity = this.fragment.getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Binding the callback to the view lifecycle owner removes it when the fragment's
                // view is destroyed.
                onBackPressedDispatcher.addCallback(this.fragment.getViewLifecycleOwner(), new HomeBackPressedCallback(this.fragment, activity));
            }
        }
        Intent intent = activity.getIntent();
        if (intent != null) {
            HomeFragment homeFragment = this.fragment;
            DebugLog.log("HomeFragment>>it.intent", 1);
            // Stays null unless one of the branches below resolves the URI; only a non-null value
            // opens the viewer.
            DocumentsModel document = null;
            if (intent.getData() != null) {
                Uri data = intent.getData();
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                Objects.requireNonNull(homeFragment);
                // Any exception thrown during resolution is caught by the empty catch below, and
                // document keeps whatever value it had before the throw.
                try {
                    String scheme = data.getScheme();
                    // A URI without a scheme resolves to nothing and no viewer is opened.
                    if (scheme != null) {
                        // Non-file URIs are resolved through the "_data" column of a query.
                        if (!scheme.equals("file")) {
                            // The ObjectRef is a mutable holder that lets QueryPdfFiles hand back
                            // the cursor it obtains inside runWithActivity; if it is left null,
                            // the getPathFromUri fallback is used instead.
                            kotlin.jvm.internal.Ref.ObjectRef cursorRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                            UiExtensionsKt.runWithActivity(homeFragment, new QueryPdfFiles(cursorRef, data, new String[]{"_data"}));
                            Cursor cursor = (Cursor) cursorRef.element;
                            if (cursor != null) {
                                Integer columnCount = Integer.valueOf(cursor.getColumnCount());
                                kotlin.jvm.internal.Intrinsics.checkNotNull(columnCount);
                                // A cursor with zero columns is treated like a missing cursor and
                                // goes straight to the getPathFromUri fallback.
                                if (columnCount.intValue() > 0) {
                                    DocumentsModel foundDocument = null;
                                    try {
                                    // Every row is read and each one overwrites foundDocument, so
                                    // the last row wins; with three rows, the document comes from
                                    // the third.
                                    while (true) {
                                        Cursor rowCursor = (Cursor) cursorRef.element;
                                        if (!(rowCursor != null && rowCursor.moveToNext())) {
                                            break;
                                        }
                                        try {
                                            Cursor dataCursor = (Cursor) cursorRef.element;
                                            String path;
                                            if (dataCursor != null) {
                                                Integer columnIndex = dataCursor.getColumnIndex("_data");
                                                kotlin.jvm.internal.Intrinsics.checkNotNull(columnIndex);
                                                // A null column value falls through to
                                                // getPathFromUri below, while an exception here
                                                // drops into the per-row catch.
                                                path = dataCursor.getString(columnIndex.intValue());
                                            } else {
                                                path = null;
                                            }
                                            Log.d("TAG", "getFileFromUri: get file try " + path);
                                            if (path == null) {
                                                path = homeFragment.getPathFromUri(data);
                                            }
                                            foundDocument = homeFragment.getDocumentFromPath(path);
                                        } catch (Exception e) {
                                            String fallbackPath = homeFragment.getPathFromUri(data);
                                            Log.d("TAG", "getFileFromUri: get file catch");
                                            foundDocument = homeFragment.getDocumentFromPath(fallbackPath);
                                        }
                                    }
                                    } finally {
                                    // The cursor is closed after all rows are read, or when reading fails.
                                    Cursor openCursor = (Cursor) cursorRef.element;
                                    if (openCursor != null) {
                                        openCursor.close();
                                    }
                                    }
                                    // Only after the cursor has been closed is the last row's
                                    // result published.
                                    document = foundDocument;
                                } else {
                                    document = homeFragment.getDocumentFromPath(homeFragment.getPathFromUri(data));
                                }
                            } else {
                                document = homeFragment.getDocumentFromPath(homeFragment.getPathFromUri(data));
                            }
                        } else {
                            // For the file scheme, the model is built from java.io.File without
                            // any query.
                            String path = data.getPath();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(path);
                            File file = new File(path);
                            String fileName = kotlin.io.FilesKt.getNameWithoutExtension(file);
                            // File.lastModified is in milliseconds and is stored in seconds by
                            // integer division, so 12345 ms becomes 12; a missing file gives 0
                            // here and for its length.
                            long lastModified = file.lastModified() / 1000;
                            long length = file.length();
                            DocumentsModel documentsModel = new DocumentsModel(null, null, null, null, null, null, 0L, 0L, 0, 0, null, null, 4095, null);
                            documentsModel.setFileName(fileName);
                            documentsModel.setAbsolutePath(path);
                            // The view model formats both the size and the date, so the displayed
                            // text follows the same rules as files loaded by other means.
                            documentsModel.setFileSize(((HomeViewModel) homeFragment.getMViewModel()).formatFileSize(length));
                            documentsModel.setDateInDigit(lastModified);
                            documentsModel.setFileDate(((HomeViewModel) homeFragment.getMViewModel()).formatDate(lastModified));
                            String parent = file.getParent();
                            // A path with no parent fails this check; the outer catch then
                            // swallows the exception and document stays null.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(parent);
                            documentsModel.setParentFile(parent);
                            document = documentsModel;
                        }
                    }
                }
                catch (Exception e) {
                }
                if (document != null) {
                    // selectedDocument is assigned before the viewer is launched, so it already
                    // holds the document when the viewer activity starts.
                    homeFragment.getSharedViewModel().selectedDocument = document;
                    UiExtensionsKt.runWithActivity(homeFragment, new OpenViewerAction(homeFragment, document));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
