/*
 * Editor-action handler for the viewer's search field. On the search action it hides the keyboard
 * and, when there is text, asks the viewer's SearchTask to search for it from the displayed page,
 * passing the page of the last found result. It returns true only for a non-empty search.
 */
package app.compress;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.artifex.mupdfdemo.ReaderView;
import com.artifex.mupdfdemo.SearchTask;
import com.artifex.mupdfdemo.SearchTaskResult;

import app.extensions.UiExtensionsKt;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityViewerBinding;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ SearchEditorActionListener(ViewerActivity viewerActivity) {
        this.viewer = viewerActivity;
    }

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled;
        boolean hasQuery;
        ViewerActivity viewerActivity = this.viewer;
        Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH; any other action, such as Done or Next, returns
        // false.
        if (actionId == 3) {
            CharSequence query = ((ActivityViewerBinding) viewerActivity.getBinding()).edtSearch.getText();
            AppCompatEditText appCompatEditText = ((ActivityViewerBinding) viewerActivity.getBinding()).edtSearch;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mViewDataBinding.edtSearch");
            // The keyboard is hidden before the emptiness check, so an empty search still closes
            // it but returns false.
            UiExtensionsKt.hideKeyboard(appCompatEditText);
            if (query != null && query.length() > 0) {
                hasQuery = true;
            } else {
                hasQuery = false;
            }
            if (hasQuery) {
                String obj = query.toString();
                ReaderView readerView = viewerActivity.readerView;
                Integer reqSearchPage = readerView != null ? readerView.getDisplayedViewIndex() : null;
                SearchTaskResult instance = SearchTaskResult.get();
                // -1 is passed when SearchTaskResult.get() returns null, meaning no result is
                // stored.
                int foundPage = instance != null ? instance.pageNumber : -1;
                try {
                    SearchTask searchTask = viewerActivity.searchTask;
                    if (searchTask != null) {
                        // If readerView was null, checkNotNull throws NullPointerException, which
                        // is caught below: the search is skipped but true is still returned.
                        Intrinsics.checkNotNull(reqSearchPage);
                        searchTask.go(obj, 0, reqSearchPage, foundPage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (UnsatisfiedLinkError unused) {
                }
                handled = true;
                return handled;
            }
        }
        handled = false;
        return handled;
    }
}
