/*
 * Holds a reader screen's view tree as forty-two final references: the root ConstraintLayout,
 * plain views and layouts, three nested binding objects, and several custom seek-bar types from
 * the app's shared package. Every reference arrives through the positional constructor and is
 * stored unchanged, with no null or type check. getRoot exposes only the root, and callers reach
 * everything else through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pdf.reader.editor.pdfviewer.pdfreader.shared.NoSkipSeekBar;
import pdf.reader.editor.pdfviewer.pdfreader.shared.VerticalSeekBar;
import pdf.reader.editor.pdfviewer.pdfreader.shared.VerticalSeekBarWrapper;

import androidx.viewbinding.ViewBinding;

public final class ReaderBinding implements ViewBinding {
    /**
     * Outermost view, and the value getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final RelativeLayout containerLayout;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    /**
     * Held as an object of its own binding type rather than as a View. The same is true of
     * nativeAd and toolsLayout, so their child views are reached through those objects, not
     * directly from this class.
     */
    public final BannerAdBinding bannerAd;
    public final AppCompatImageView bottomAppbarMenu;
    public final AppCompatImageView bottomAppbarPrevious;
    public final AppCompatButton btnAction;
    public final AppCompatImageView btnDown;
    public final AppCompatImageView btnUp;
    public final AppCompatImageView imgBookmark;
    public final AppCompatImageView imgEdit;
    public final AppCompatImageView imgCrop;
    public final AppCompatImageView imgDraw;
    public final AppCompatEditText editSearch;
    public final FloatingActionButton fabAction;
    /**
     * A custom type from the app's shared package rather than a framework widget, so its behaviour
     * is defined there. verticalSeekBar and seekBarWrapper are likewise custom types.
     */
    public final NoSkipSeekBar seekBar;
    public final AppCompatImageView imgRotate;
    public final AppCompatImageView imgSave;
    public final AppCompatImageView imgPrint;
    public final AppCompatImageView imgNight;
    public final AppCompatImageView imgTools;
    public final AppCompatImageView imgUndo;
    public final AppCompatImageView imgRedo;
    public final AppCompatImageView imgFirst;
    public final AppCompatImageView imgLast;
    public final AppCompatImageView imgClose;
    public final ConstraintLayout bottomBar;
    public final VerticalSeekBar verticalSeekBar;
    public final NativeAdBinding nativeAd;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameLayout;
    /**
     * Stored as its own reference next to verticalSeekBar. Reassigning one of these fields is
     * impossible because both are final, but each must be passed separately to the constructor.
     */
    public final VerticalSeekBarWrapper seekBarWrapper;
    public final AppCompatImageView imgOverflow;
    public final RelativeLayout topBar;
    /**
     * A LottieAnimationView from the Lottie library, which plays animation files rather than
     * showing a fixed image.
     */
    public final LottieAnimationView loadingAnimation;
    public final ReaderToolsBinding toolsLayout;
    public final ConstraintLayout searchLayout;
    public final AppCompatTextView txtPageNumber;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtFileName;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    /**
     * Parameters are positional and many share the type AppCompatImageView. Swapping two of them
     * still compiles but points the fields at the wrong views, so argument order must follow the
     * field order exactly.
     */
    public ReaderBinding(ConstraintLayout rootView, RelativeLayout containerLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, BannerAdBinding bannerAd, AppCompatImageView bottomAppbarMenu, AppCompatImageView bottomAppbarPrevious, AppCompatButton btnAction, AppCompatImageView btnDown, AppCompatImageView btnUp, AppCompatImageView imgBookmark, AppCompatImageView imgEdit, AppCompatImageView imgCrop, AppCompatImageView imgDraw, AppCompatEditText editSearch, FloatingActionButton fabAction, NoSkipSeekBar seekBar, AppCompatImageView imgRotate, AppCompatImageView imgSave, AppCompatImageView imgPrint, AppCompatImageView imgNight, AppCompatImageView imgTools, AppCompatImageView imgUndo, AppCompatImageView imgRedo, AppCompatImageView imgFirst, AppCompatImageView imgLast, AppCompatImageView imgClose, ConstraintLayout bottomBar, VerticalSeekBar verticalSeekBar, NativeAdBinding nativeAd, ConstraintLayout contentLayout, FrameLayout frameLayout, VerticalSeekBarWrapper seekBarWrapper, AppCompatImageView imgOverflow, RelativeLayout topBar, LottieAnimationView loadingAnimation, ReaderToolsBinding toolsLayout, ConstraintLayout searchLayout, AppCompatTextView txtPageNumber, AppCompatTextView txtTitle, AppCompatTextView txtFileName, View divider) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.bannerAd = bannerAd;
        this.bottomAppbarMenu = bottomAppbarMenu;
        this.bottomAppbarPrevious = bottomAppbarPrevious;
        this.btnAction = btnAction;
        this.btnDown = btnDown;
        this.btnUp = btnUp;
        this.imgBookmark = imgBookmark;
        this.imgEdit = imgEdit;
        this.imgCrop = imgCrop;
        this.imgDraw = imgDraw;
        this.editSearch = editSearch;
        this.fabAction = fabAction;
        this.seekBar = seekBar;
        this.imgRotate = imgRotate;
        this.imgSave = imgSave;
        this.imgPrint = imgPrint;
        this.imgNight = imgNight;
        this.imgTools = imgTools;
        this.imgUndo = imgUndo;
        this.imgRedo = imgRedo;
        this.imgFirst = imgFirst;
        this.imgLast = imgLast;
        this.imgClose = imgClose;
        this.bottomBar = bottomBar;
        this.verticalSeekBar = verticalSeekBar;
        this.nativeAd = nativeAd;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.seekBarWrapper = seekBarWrapper;
        this.imgOverflow = imgOverflow;
        this.topBar = topBar;
        this.loadingAnimation = loadingAnimation;
        this.toolsLayout = toolsLayout;
        this.searchLayout = searchLayout;
        this.txtPageNumber = txtPageNumber;
        this.txtTitle = txtTitle;
        this.txtFileName = txtFileName;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        // Returns the root ConstraintLayout widened to View, as ViewBinding requires. It neither
        // inflates nor attaches anything.
        return rootView;
    }
}
