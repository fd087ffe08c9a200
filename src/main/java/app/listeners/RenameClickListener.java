/*
 * Dispatches five click actions by code. Action 0 closes the shared file menu and opens the rename
 * dialog. Action 1 switches the viewer to strike-out annotation. Action 2 validates and applies a
 * name typed in the rename dialog. Action 3 opens a delete confirmation for the file sheet's
 * document. Any other value opens the language picker in settings. The rename checks run in a
 * fixed order and report the first failure to the static renameCallback. Only a name that passes
 * every check is applied, after which the keyboard is hidden, the dialog dismissed and RENAME
 * reported.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;

import com.artifex.mupdfdemo.Annotation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;

import app.ads.AdUtils;
import app.dialog.DeletePdfDialog;
import app.dialog.LanguageDialog;
import app.dialog.PdfDialogHost;
import app.dialog.RenameFileAction;
import app.events.UiEvent;
import app.extensions.UiExtensionsKt;
import app.listeners2.FileSheetFragment;
import app.listeners2.ScrollActionHandler;
import app.menu.FileMenuSheet;
import app.settings.RecreateActivityLambda;
import app.ui.binding.RenameDialogBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Click listener whose handler is chosen by {@code action}; {@code owner} is the object it works on. */
public final class RenameClickListener implements View.OnClickListener {
    public final int action;

    public final Object owner;

    public RenameClickListener(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                        // A stored 0 is replaced by the position of "en" in the language code
                        // list, and a stored 100 is mapped to 0. Example: a stored 0 with "en" at
                        // position 5 preselects 5. If "en" is absent, indexOf gives -1.
                        int index = settingsFragment.getStorage().prefs.getInt("localization", 0);
                        if (index == 0) {
                            index = AdUtils.getLanguageCodes().indexOf("en");
                        }
                        if (index == 100) {
                            index = 0;
                        }
                        // A choice in the dialog leads to this lambda, which is passed in through
                        // the static onResult.
                        RecreateActivityLambda recreateActivityLambda = new RecreateActivityLambda(settingsFragment);
                        LanguageDialog.selectedIndex = index;
                        LanguageDialog.onResult = recreateActivityLambda;
                        new LanguageDialog().show(settingsFragment.getChildFragmentManager(), "");
                    } else {
                        FileSheetFragment fileSheet = (FileSheetFragment) this.owner;
                        Intrinsics.checkNotNullParameter(fileSheet, "this$0");
                        DocumentsModel document = fileSheet.documentsModel;
                        // The sheet must hold a document; a null one fails here before any dialog
                        // opens.
                        Intrinsics.checkNotNull(document);
                        // The delete result goes back to the sheet through a ScrollActionHandler.
                        DeletePdfDialog.callback = new ScrollActionHandler(fileSheet);
                        DeletePdfDialog.document = document;
                        new DeletePdfDialog().show(fileSheet.getChildFragmentManager(), "DeletePdfDialog");
                    }
                } else {
                    PdfDialogHost pdfDialogHost = (PdfDialogHost) this.owner;
                    Intrinsics.checkNotNullParameter(pdfDialogHost, "this$0");
                    try {
                        Editable text = ((RenameDialogBinding) pdfDialogHost.getBinding()).edtName.getText();
                        // Leading and trailing whitespace is trimmed. A missing text becomes the
                        // string "null".
                        String newName = String.valueOf(text != null ? StringsKt.trim(text) : null);
                        DocumentsModel documentsModel = PdfDialogHost.currentDocument;
                        Function2 resultCallback;
                        UiEvent event;
                        // Checks run in this order: same as the current name gives DUPLICATE_FILE;
                        // empty gives EMPTY_RENAME; any listed special character gives
                        // SPECIAL_CHARACTER_VOILATION; containing ".pdf" gives INVALID_EXTENSION.
                        // Example: "report.pdf" passes the first three checks and stops at the
                        // fourth.
                        if (Intrinsics.areEqual(documentsModel != null ? documentsModel.getFileName() : null, newName)) {
                            resultCallback = PdfDialogHost.renameCallback;
                            // With no callback registered, a failed check ends the click silently.
                            if (resultCallback == null) {
                                return;
                            }
                            event = UiEvent.DUPLICATE_FILE;
                        } else if (Intrinsics.areEqual(newName, "")) {
                            resultCallback = PdfDialogHost.renameCallback;
                            if (resultCallback == null) {
                                return;
                            }
                            event = UiEvent.EMPTY_RENAME;
                        } else {
                            // Any one of these characters anywhere in the name fails: ! @ # $ % &
                            // * + = | < > ? { } [ ] ~.
                            Pattern compile = Pattern.compile("[!@#$%&*+=|<>?{}\\[\\]~]");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(\"[!@#$%&*+=|<>?{}\\\\[\\\\]~]\")");
                            Matcher matcher = compile.matcher(newName);
                            Intrinsics.checkNotNullExpressionValue(matcher, "special.matcher(str)");
                            if (matcher.find()) {
                                resultCallback = PdfDialogHost.renameCallback;
                                if (resultCallback == null) {
                                    return;
                                }
                                event = UiEvent.SPECIAL_CHARACTER_VOILATION;
                            } else {
                                // Matches a lowercase ".pdf" anywhere in the name, not only at the
                                // end. So "a.pdf.b" fails and "a.PDF" passes.
                                Pattern compile2 = Pattern.compile("[.]pdf");
                                Intrinsics.checkNotNullExpressionValue(compile2, "compile(\"[.]pdf\")");
                                Matcher matcher2 = compile2.matcher(newName);
                                Intrinsics.checkNotNullExpressionValue(matcher2, "pdfExt.matcher(str)");
                                if (!matcher2.find()) {
                                    // The rename is carried out only on this path, once every
                                    // check has passed.
                                    UiExtensionsKt.runWithActivity(pdfDialogHost, new RenameFileAction(newName, pdfDialogHost));
                                    Intrinsics.checkNotNullExpressionValue(view, "it");
                                    // view is the clicked view; here it is used to hide the
                                    // keyboard.
                                    UiExtensionsKt.hideKeyboard(view);
                                    pdfDialogHost.dismiss();
                                    Function2 renameCallback = PdfDialogHost.renameCallback;
                                    if (renameCallback != null) {
                                        renameCallback.invoke(UiEvent.RENAME, newName);
                                    }
                                    return;
                                }
                                resultCallback = PdfDialogHost.renameCallback;
                                if (resultCallback == null) {
                                    return;
                                }
                                event = UiEvent.INVALID_EXTENSION;
                            }
                        }
                        // Failures report an empty name together with the event.
                        resultCallback.invoke(event, "");
                    } catch (Exception e) {
                        // Exceptions from reading or renaming are printed to standard output
                        // instead of being thrown.
                        String message = e.getLocalizedMessage();
                        System.out.println(message);
                    }
                }
            } else {
                ViewerActivity viewerActivity = (ViewerActivity) this.owner;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                Annotation.Type currentMode = viewerActivity.annotationType;
                Annotation.Type strikeOut = Annotation.Type.STRIKEOUT;
                // Sets strike-out only when another mode is active, so repeated taps change
                // nothing.
                if (currentMode != strikeOut) {
                    viewerActivity.setAnnotationType(strikeOut);
                }
            }
        } else {
            OnClickFileMenu menu = (OnClickFileMenu) this.owner;
            Intrinsics.checkNotNullParameter(menu, "this$0");
            FileMenuSheet.activity = menu.activity;
            FileMenuSheet sheet = FileMenuSheet.instance;
            // Creates the shared sheet on first use so dismiss always has a target.
            if (sheet == null) {
                sheet = new FileMenuSheet();
                FileMenuSheet.instance = sheet;
            }
            sheet.dismiss();
            DocumentsModel documentModel = menu.getDocumentModel();
            // No dialog is opened for a missing document.
            if (documentModel != null) {
                PdfDialogHost.Companion companion = PdfDialogHost.Companion;
                DocumentsModel documentModel2 = menu.getDocumentModel();
                // The dialog gets the current file name, the document and a RenameResultCallback
                // that reacts to the reported event.
                companion.newInstance(String.valueOf(documentModel2 != null ? documentModel2.getFileName() : null), documentModel, new RenameResultCallback(menu)).show(menu.activity.getSupportFragmentManager(), "RenamePdfDialog");
            }
        }
    }
}
