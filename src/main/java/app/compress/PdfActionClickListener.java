/*
 * Shared click handler where kind, fixed at construction, picks both the action and the class that
 * target is cast to: 0 prints the viewer's document, 1 closes an AnnotationColorSheet, 2 runs the
 * protect or unprotect step of ProtectPdfDialog, 3 opens a PdfDialogHost from a FileSheetFragment,
 * and any other value indents text in CreatePdfFragment's RichEditor. The protect branch reads the
 * dialog's static isProtected, filePath, fileName and callback fields, writes a password-protected
 * copy, and reports results through that callback.
 */
package app.compress;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dialog.PdfDialogHost;
import app.dialog.ProtectPdfDialog;
import app.dialog.UnprotectFileCoroutine;
import app.events.UiEvent;
import app.extensions.UiExtensionsKt;
import app.listeners2.FileErrorToastHandler;
import app.listeners2.FileSheetFragment;
import app.security.PdfPasswordWriter;
import app.ui.binding.ProtectPdfBinding;
import annotation.ui.AnnotationColorSheet;
import jp.wasabeef.richeditor.RichEditor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import ud.e2_2;

public final /* synthetic */ class PdfActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ PdfActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                ViewerActivity viewer = (ViewerActivity) this.target;
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                FileUtils fileUtils = FileUtils.INSTANCE;
                DocumentsModel documentsModel = viewer.getViewerViewModel().document;
                String string = documentsModel != null ? documentsModel.getAbsolutePath() : null;
                // checkNotNull throws NullPointerException if the document, its path or its
                // password is missing, so printPdf only ever gets two non-null strings.
                Intrinsics.checkNotNull(string);
                DocumentsModel documentsModel2 = viewer.getViewerViewModel().document;
                String string2 = documentsModel2 != null ? documentsModel2.getPassword() : null;
                Intrinsics.checkNotNull(string2);
                fileUtils.printPdf(string, string2, viewer);
                return;
            }
            case 1: {
                BottomSheetDialogFragment sheet = (AnnotationColorSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            case 2: {
                ProtectPdfDialog dialog = (ProtectPdfDialog) this.target;
                // Event sent through callback, with a null value, whenever a required password
                // field is empty.
                UiEvent nullPdfPassword = UiEvent.NULL_PDF_PASSWORD;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Boolean isProtected = ProtectPdfDialog.isProtected;
                Function2 callback;
                // isProtected is a nullable Boolean: FALSE runs the protect path, TRUE launches
                // UnprotectFileCoroutine, and null makes the click do nothing.
                if (Intrinsics.areEqual(isProtected, Boolean.FALSE)) {
                    Editable text = ((ProtectPdfBinding) dialog.getBinding()).edtPassword.getText();
                    // Both fields are trimmed, so a password made only of spaces counts as empty.
                    String password = String.valueOf(text != null ? StringsKt.trim(text) : null);
                    Editable text2 = ((ProtectPdfBinding) dialog.getBinding()).edtConfirmPassword.getText();
                    String confirmPassword = String.valueOf(text2 != null ? StringsKt.trim(text2) : null);
                    // An empty password, or below it an empty confirmation, falls through to the
                    // shared NULL_PDF_PASSWORD call at the end; with no callback set, the click
                    // just returns.
                    if (password.length() == 0) {
                        callback = ProtectPdfDialog.callback;
                        if (callback == null) {
                            return;
                        }
                    } else {
                        if (confirmPassword.length() != 0) {
                            Intrinsics.checkNotNullExpressionValue(it, "it");
                            // From here the file is opened, encrypted and written synchronously
                            // inside this click, on the UI thread.
                            UiExtensionsKt.hideKeyboard(it);
                            try {
                                e2_2 document = new e2_2(ProtectPdfDialog.filePath, null);
                                // This static flag is set after opening the document and is never
                                // reset here, so it stays true for later e2_2 uses.
                                e2_2.D = true;
                                // Locale.US keeps the date digits ASCII whatever the device
                                // locale, so for fileName "report" the new file is
                                // report_yyyyMMdd_locked with the pattern filled by today's date.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                                String format = simpleDateFormat.format(new Date());
                                File pdfFile = FileUtils.createPdfFile(ProtectPdfDialog.fileName + "_" + format + "_locked");
                                PdfPasswordWriter writer = new PdfPasswordWriter(document, new FileOutputStream(pdfFile != null ? pdfFile.getAbsoluteFile() : null));
                                // The password is encoded as UTF-8 before encryption, so a
                                // non-ASCII character such as é takes two bytes.
                                byte[] bytes = password.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                writer.encrypt(bytes);
                                // The writer is closed before the media scanner broadcast, so the
                                // scan is requested only for a finished file.
                                writer.close();
                                Context context = dialog.getContext();
                                if (context != null) {
                                    // The MEDIA_SCANNER_SCAN_FILE broadcast asks Android to index
                                    // the new file so other apps can list it.
                                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(pdfFile)));
                                }
                                Context context2 = dialog.getContext();
                                if (context2 != null) {
                                    Context context3 = dialog.getContext();
                                    UiExtensionsKt.showShortToast(context2, String.valueOf(context3 != null ? context3.getString(R.string.txt_pdf_pass_protect_successfully) : null));
                                }
                                // On success the dialog is dismissed first, and then the callback
                                // gets PDF_PROTECT_PASSWORD with the plain password.
                                dialog.dismiss();
                                Function2 protectCallback = ProtectPdfDialog.callback;
                                if (protectCallback != null) {
                                    protectCallback.invoke(UiEvent.PDF_PROTECT_PASSWORD, password);
                                }
                                return;
                            } catch (Exception exception) {
                                Toast.makeText(dialog.requireContext(), dialog.getString(R.string.txt_pdf_pass_protect_warning), 0).show();
                                return;
                            }
                        }
                        callback = ProtectPdfDialog.callback;
                        if (callback == null) {
                            return;
                        }
                    }
                } else {
                    // Reached only when isProtected is not FALSE; a null value returns here
                    // without calling the callback.
                    if (!Intrinsics.areEqual(isProtected, Boolean.TRUE)) {
                        return;
                    }
                    Editable text3 = ((ProtectPdfBinding) dialog.getBinding()).edtPassword.getText();
                    String password = String.valueOf(text3 != null ? StringsKt.trim(text3) : null);
                    if (password.length() != 0) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        UiExtensionsKt.hideKeyboard(it);
                        // The unprotect work is launched in a new scope on the IO dispatcher and
                        // this click returns at once; the coroutine receives the password and the
                        // dialog, so it handles whatever happens next.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnprotectFileCoroutine(password, dialog, null));
                        return;
                    }
                    callback = ProtectPdfDialog.callback;
                    if (callback == null) {
                        return;
                    }
                }
                // Shared end of every empty-password path in both modes.
                callback.invoke(nullPdfPassword, null);
                return;
            }
            case 3: {
                FileSheetFragment fileSheetFragment = (FileSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(fileSheetFragment, "this$0");
                DocumentsModel documentsModel3 = fileSheetFragment.documentsModel;
                String fileName = documentsModel3 != null ? documentsModel3.getFileName() : null;
                // Both the file name and the model must be present, or checkNotNull throws
                // NullPointerException before the dialog is built.
                Intrinsics.checkNotNull(fileName);
                DocumentsModel model = fileSheetFragment.documentsModel;
                Intrinsics.checkNotNull(model);
                FileErrorToastHandler handler = new FileErrorToastHandler(fileSheetFragment);
                // PdfDialogHost takes its inputs through static fields, which newInstance sets
                // before show(). Each call replaces the values set for the previous dialog.
                PdfDialogHost.Companion.newInstance(fileName, model, handler).show(fileSheetFragment.getChildFragmentManager(), "newFileDialog");
                return;
            }
            default: {
                CreatePdfFragment createPdfFragment = (CreatePdfFragment) this.target;
                Intrinsics.checkNotNullParameter(createPdfFragment, "this$0");
                RichEditor richEditor = createPdfFragment.richEditor;
                // richEditor must already be set, or checkNotNull throws NullPointerException
                // before setIndent runs.
                Intrinsics.checkNotNull(richEditor);
                richEditor.setIndent();
                return;
            }
        }
    }
}
