/*
 * One click listener class serves several screens: the action index fixed at construction picks
 * the branch that runs, and the target object is cast to the type that branch expects. The
 * branches re-sort a search list, validate a new PDF name, open the split tool, undo in the rich
 * text editor, or navigate. If the index and target do not match, the cast throws
 * ClassCastException at click time.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.artifex.mupdfdemo.ActionType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.richeditor.RichEditor;

import app.base.BaseFragment;
import app.ui.binding.NewPdfNameBinding;
import app.dialog.NewPdfNameDialog;
import app.events.UiEvent;
import app.extensions.UiExtensionsKt;
import kotlin.jvm.functions.Function2;
import app.menu.FileMenuSheet;
import kotlin.jvm.internal.Intrinsics;
import tools.ToolsMenuSheet;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf.CreatePdfFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.newfilemenu.NewFileMenuFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.webtopdf.weblink.WebLinkFragment;

public final class EditorClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 4 have their own branches, and any other value uses the
     * default, which navigates up.
     */
    public final int actionIndex;
    /**
     * Screen or dialog the branch acts on; its runtime type must match the index, for example
     * index 3 needs a CreatePdfFragment.
     */
    public final Object target;

    public EditorClickListener(Object obj, int i) {
        this.actionIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                SearchListener parentDialogFragment = (SearchListener) this.target;
                // The shared FileMenuSheet's static activity is set before the singleton is
                // fetched or lazily created, so a newly made sheet sees the current activity; the
                // sheet is then dismissed before the list is re-sorted in descending order.
                FileMenuSheet.activity = parentDialogFragment.activity;
                FileMenuSheet fileMenuSheet = FileMenuSheet.instance;
                if (fileMenuSheet == null) {
                    fileMenuSheet = new FileMenuSheet();
                    FileMenuSheet.instance = fileMenuSheet;
                }
                fileMenuSheet.dismiss();
                parentDialogFragment.applySort("Descending");
                return;
            case 1:
                NewPdfNameDialog newPdfNameDialog = (NewPdfNameDialog) this.target;
                // Name validation runs in a fixed order: empty, then special characters, then a
                // .pdf part. The first check that fails reports its event through the static
                // callback and returns with the dialog still open.
                Pattern compile = Pattern.compile("[!@#$%&*+=|<>?{}\\[\\]~]");
                Editable text = ((NewPdfNameBinding) newPdfNameDialog.getBinding()).nameInput.getText();
                // A null Editable becomes the four-character string "null" through String.valueOf,
                // so it is not treated as empty.
                String valueOf = String.valueOf(text != null ? kotlin.text.StringsKt.trim(text) : null);
                Function2 function2 = null;
                if (valueOf.length() == 0) {
                    Function2 function22 = NewPdfNameDialog.callback;
                    if (function22 != null) {
                        function2 = function22;
                    }
                    if (function2 != null) {
                        function2.invoke(UiEvent.NULL_PDF_PASSWORD, "");
                        return;
                    }
                    return;
                }
                // find() matches anywhere in the name, so "my#file" fails on the '#'.
                Matcher matcher = compile.matcher(valueOf);
                if (matcher.find()) {
                    Function2 function23 = NewPdfNameDialog.callback;
                    if (function23 != null) {
                        function2 = function23;
                    }
                    if (function2 != null) {
                        function2.invoke(UiEvent.SPECIAL_CHARACTER_VOILATION, "");
                        return;
                    }
                    return;
                }
                // Case-sensitive and unanchored: "report.pdf" and "a.pdfx" both trigger
                // INVALID_EXTENSION, while "report.PDF" passes.
                Pattern compile2 = Pattern.compile("[.]pdf");
                Matcher matcher2 = compile2.matcher(valueOf);
                if (matcher2.find()) {
                    Function2 function24 = NewPdfNameDialog.callback;
                    if (function24 != null) {
                        function2 = function24;
                    }
                    if (function2 != null) {
                        function2.invoke(UiEvent.INVALID_EXTENSION, "");
                        return;
                    }
                    return;
                }
                // Only a valid name reaches this point. The keyboard is hidden, the trimmed text
                // is read from the input again and passed with VERIFY_PASSWORD_CLICKED, and the
                // dialog is dismissed even when no callback is set.
                UiExtensionsKt.hideKeyboard(view);
                Function2 function25 = NewPdfNameDialog.callback;
                if (function25 != null) {
                    UiEvent uiEvent = UiEvent.VERIFY_PASSWORD_CLICKED;
                    Editable text2 = ((NewPdfNameBinding) newPdfNameDialog.getBinding()).nameInput.getText();
                    CharSequence trimmed = null;
                    if (text2 != null) {
                        trimmed = kotlin.text.StringsKt.trim(text2);
                    }
                    function25.invoke(uiEvent, String.valueOf(trimmed));
                }
                newPdfNameDialog.dismiss();
                return;
            case 2:
                ToolsMenuSheet toolsMenuSheet = (ToolsMenuSheet) this.target;
                toolsMenuSheet.onActionSelected.invoke(ActionType.SPLIT);
                return;
            case 3:
                CreatePdfFragment createPdfFragment = (CreatePdfFragment) this.target;
                RichEditor richEditor = createPdfFragment.richEditor;
                // Throws if the fragment's editor has not been created yet.
                Intrinsics.checkNotNull(richEditor);
                richEditor.undo();
                return;
            case 4:
                BaseFragment baseFragment = (NewFileMenuFragment) this.target;
                baseFragment.navigate(new ActionOnlyNavDirections(R.id.action_newFileMenuFragment_to_webLinkFragment));
                return;
            default:
                // Reached for index 5 and any other unhandled value; the target must be a
                // WebLinkFragment.
                WebLinkFragment webLinkFragment = (WebLinkFragment) this.target;
                androidx.navigation.fragment.FragmentKt.findNavController(webLinkFragment).navigateUp();
                return;
        }
    }
}
