/*
 * initAllViews finds the editor in the bound layout and stores it under both field names. It then
 * fixes the default file name, keeps dialogContent in step with the text, and gives each button a
 * listener built with this fragment and a number. The actions themselves live in those listener
 * classes in other packages. resetToolIcons and hideAllBars are the steps here for closing the
 * bars.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.createpdf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.navigation.fragment.FragmentKt;

import jp.wasabeef.richeditor.RichEditor;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.compress.ButtonClickHandler;
import app.compress.ClickRouter;
import app.compress.PdfActionClickListener;
import app.compress.ToolbarClickListener;
import app.compress.ViewClickHandler;
import app.compress.ViewerClickListener;
import app.listeners.ActionClickListener;
import app.listeners.AnnotationClickListener;
import app.listeners.ClickListener;
import app.listeners.EditorClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;
import app.listeners.SortMenuClickListener;
import app.listeners.ViewClickListener;
import app.ui.binding.AnnotationToolbarBinding;
import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Create PDF screen: a rich-text editor with three tool bars (text style, alignment, annotate);
 * save prints the page into a new PDF. Each tool button's listener keeps its own flag below.
 */
public final class CreatePdfFragment extends BaseFragment<AnnotationToolbarBinding, BaseViewModel> {

    /** The editor view, under both names the tool listeners use. */
    public RichEditor editor;
    public RichEditor richEditor;

    /** The editor's current HTML, and the name the save dialog starts with. */
    public String dialogContent = "";
    public String dialogTitle;

    /**
     * Nothing in this class reads these flags. hideAllBars clears six of them and leaves the style
     * toggles and annotationsVisible, isAnnotationsBarVisible and isTextStyleShown as they are.
     */
    public boolean isItalic;
    public boolean isBoldOn;
    public boolean isUnderline;
    public boolean strikeThroughEnabled;
    public boolean isBulletsOn;
    public boolean isNumbered;
    public boolean alignLeftEnabled;
    public boolean alignCenterEnabled;
    public boolean alignRightEnabled;
    /**
     * The bars have two flags each (annotationsVisible with isAnnotationsBarVisible, and so on);
     * hideAllBars clears both flags of each pair it handles.
     */
    public boolean annotationsVisible;
    public boolean alignmentVisible;
    public boolean annotateVisible;
    public boolean isAnnotationsBarVisible;
    public boolean isAlignmentBarVisible;
    public boolean isAnnotateBarVisible;
    public boolean isTextStyleShown;
    public boolean isMoreToolsShown;
    public boolean isTextColorShown;

    @Override
    public Class<BaseViewModel> getViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public AnnotationToolbarBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated and then bound, so fragment_create_pdf must contain every id that
        // AnnotationToolbarBinding expects, or bind throws.
        return AnnotationToolbarBinding.bind(inflater.inflate(R.layout.fragment_create_pdf, container, false));
    }

    @Override
    public void initAllViews() {
        AnnotationToolbarBinding binding = getMViewDataBinding();
        // Taken by id from the binding's root view rather than from a binding field.
        editor = binding.rootView.findViewById(R.id.editor);
        richEditor = editor;
        // The default name is fixed once, when the views are built, not at save time.
        dialogTitle = "PDF_" + getLocalTimeStamp();
        editor.setPlaceholder(getString(R.string.toolsb_editor_hint));
        // Each change overwrites dialogContent with the editor's HTML; before the first change it
        // keeps its initial value.
        editor.setOnTextChangeListener(text -> dialogContent = text);
        binding.btnBack.setOnClickListener(new ViewClickHandler(this, 3));
        binding.btnSave.setOnClickListener(new ViewClickListener(this, 2));
        binding.ivAnnotUndo.setOnClickListener(new EditorClickListener(this, 3));
        binding.ivAnnotRedo.setOnClickListener(new ActionClickListener(4, this));
        binding.ivAnnotEdit.setOnClickListener(new AnnotationClickListener(this, 2));
        // Fully qualified because classes named MultiActionClickListener and ActionClickListener
        // exist in both app.compress and app.listeners, and both versions are used here.
        binding.ivAnnotAlignment.setOnClickListener(new app.compress.MultiActionClickListener(this, 3));
        binding.ivAnnotAnnotate.setOnClickListener(new ClickRouter(this, 3));
        binding.ivAnnotBold.setOnClickListener(new MultiClickListener(this, 3));
        binding.ivAnnotItalic.setOnClickListener(new ButtonClickHandler(this, 3));
        binding.ivAnnotUnderline.setOnClickListener(new ToolbarClickListener(this, 1));
        binding.ivAnnotTextBroken.setOnClickListener(new app.compress.ActionClickListener(this, 2));
        binding.ivAnnotAlignmentLeft.setOnClickListener(new app.compress.ToolClickListener(this, 2));
        binding.ivAnnotAlignmentCenter.setOnClickListener(new ClickListener(this, 3));
        binding.ivAnnotDot.setOnClickListener(new MultiActionClickListener(this, 4));
        binding.ivAnnotNum.setOnClickListener(new SortMenuClickListener(SortMenuClickListener.GRID_AUTO_LIST, this));
        binding.ivAnnotPosition.setOnClickListener(new PdfActionClickListener(this, 4));
        binding.ivAnnotOutdent.setOnClickListener(new ViewerClickListener(this, 3));
    }

    /** Puts the three bar icons back to the plain tint. */
    public void resetToolIcons() {
        AnnotationToolbarBinding binding = getMViewDataBinding();
        // One colour is resolved here and applied to all three bar icons.
        int plain = getResources().getColor(R.color.default_light_black);
        binding.ivAnnotEdit.setColorFilter(plain);
        binding.ivAnnotAlignment.setColorFilter(plain);
        binding.ivAnnotAnnotate.setColorFilter(plain);
    }

    /** Closes the alignment and annotate bars; the caller closes the text-style bar. */
    public void hideAllBars() {
        // resetToolIcons runs first, so all three icons, text style included, go back to the plain
        // tint.
        resetToolIcons();
        // 8 is View.GONE, so the closed bars take no layout space.
        getMViewDataBinding().layoutAlignmentBar.setVisibility(8);
        getMViewDataBinding().layoutAnnotateBar.setVisibility(8);
        alignmentVisible = false;
        annotateVisible = false;
        isAlignmentBarVisible = false;
        isAnnotateBarVisible = false;
        isMoreToolsShown = false;
        isTextColorShown = false;
    }

    public void onBackClicked() {
        // Pops this screen off the back stack; nothing is saved on the way.
        FragmentKt.findNavController(this).popBackStack();
    }
}
