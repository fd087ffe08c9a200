package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapters.FileListAdapter;
import app.extensions.UiExtensionsKt;
import app.ui.binding.WordConverterBinding;
import app.wordtopdf.HiltFragmentBase;
import app.wordtopdf.SetupViewsLambda;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

/**
 * Word to PDF screen: lists the device's .doc/.docx files; the picked one is sent to the
 * conversion service.
 */
public final class WordConverterFragment extends HiltFragmentBase<WordConverterBinding, WordViewModel> {
    public FileListAdapter adapter;
    /** The document picked in the list, null until the user picks one. */
    public DocumentsModel selectedFile;

    public static WordViewModel obtainViewModel(WordConverterFragment fragment) {
        return fragment.getMViewModel();
    }

    @Override
    public Class<WordViewModel> getViewModel() {
        return WordViewModel.class;
    }

    @Override
    public WordConverterBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return WordConverterBinding.inflate(inflater, container);
    }

    @Override
    public void initAllViews() {
        UiExtensionsKt.runWithActivity(this, new SetupViewsLambda(this));
    }
}
