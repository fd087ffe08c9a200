package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.webtopdf;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.listeners.ClickListener;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentWebToPdfBinding;

/**
 * Web to PDF, second step: shows the page at the address typed on the link screen; save prints it
 * into a new PDF.
 */
public final class WebToPdfFragment extends BaseFragment<FragmentWebToPdfBinding, BaseViewModel> {
    /** The address as typed; the save dialog starts with it as the file name. */
    public String url;

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public FragmentWebToPdfBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWebToPdfBinding.inflate(inflater, container);
    }

    @Override
    public void initAllViews() {
        url = getSharedViewModel().webLink.getValue();
        getMViewDataBinding().webView.setWebViewClient(new WebViewClient());
        getMViewDataBinding().webView.loadUrl(URLUtil.guessUrl(url));
        getMViewDataBinding().btnSave.setOnClickListener(new ClickListener(this, 6));
    }
}
