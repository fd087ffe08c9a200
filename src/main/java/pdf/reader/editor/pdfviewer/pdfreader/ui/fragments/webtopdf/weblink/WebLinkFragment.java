/*
 * Runs the first step of web-to-PDF. getViewBinding inflates fragment_web_link into
 * UrlInputBinding, and initAllViews hands the convert and back buttons to listener objects built
 * with this fragment. It uses the plain BaseViewModel and keeps no state of its own.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.webtopdf.weblink;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.listeners.EditorClickListener;
import app.listeners.SortMenuClickListener;
import app.ui.binding.UrlInputBinding;
import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Web to PDF, first step: the user types the page's address; convert opens the page.
 */
public final class WebLinkFragment extends BaseFragment<UrlInputBinding, BaseViewModel> {

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public UrlInputBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is returned unattached for the fragment to add.
        return UrlInputBinding.bind(inflater.inflate(R.layout.fragment_web_link, container, false));
    }

    @Override
    public void initAllViews() {
        getMViewDataBinding().btnConvert.setOnClickListener(new SortMenuClickListener(SortMenuClickListener.WEB_LINK_FRAG, this));
        getMViewDataBinding().imgBack.setOnClickListener(new EditorClickListener(this, 5));
    }
}
