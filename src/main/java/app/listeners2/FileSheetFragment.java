/*
 * Builds a sheet of nine action buttons for a document. onCreateView inflates the layout, binds
 * the buttons and reads the document model from the fragment arguments. It then sets the icons and
 * labels of the scroll and view-type buttons from the screen orientation and a stored view-mode
 * setting. Each button gets a click listener object built with this fragment, and the event
 * handlers in this package read callbacks such as onGoToPage from it. viewSettings, documentsModel
 * and binding are only filled in by onCreateView, so any code that reads them must run after the
 * view exists.
 */
package app.listeners2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.artifex.mupdfdemo.ActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.FragmentSheetFileBinding;

import app.compress.PdfActionClickListener;
import app.compress.ViewerClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.DetailClickListener;
import app.listeners.RenameClickListener;
import app.listeners.ShareClickListener;
import app.listeners.ToolClickListener;

import app.extensions.UiExtensionsKt;

import prefs.PreferenceStore;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

public final class FileSheetFragment extends Fragment {
    /**
     * Sheet type used by the no-argument constructor, so a recreated fragment always has sheetType
     * 0.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Fixed at construction; an instance the system recreates gets DEFAULT_FLAG instead of the
     * value first passed.
     */
    public final int sheetType;
    /**
     * Stored from the constructor's onScroll argument; it becomes a function that ignores its
     * input when the system recreates the fragment.
     */
    public final Function1<ActionType, Unit> onScrollAction;
    /**
     * Called by PageFeedbackHandler with the requested page and by ScrollActionHandler with null,
     * so the function supplied here must tolerate a null argument.
     */
    public final Function1<Integer, Unit> onGoToPage;
    /**
     * Created anew on each onCreateView call and read there to choose the view-type label; it is
     * null before the first view is built.
     */
    public PreferenceStore viewSettings;
    /**
     * Taken from the "documentModel" argument in onCreateView; it stays null when the fragment has
     * no arguments or that key is absent.
     */
    public DocumentsModel documentsModel;
    /**
     * Assigned only once all nine buttons are found; null until then.
     */
    public FragmentSheetFileBinding binding;

    /** Constructor used by the system when it recreates the fragment. The callbacks do nothing. */
    public FileSheetFragment() {
        // Android recreates fragments through this public no-argument constructor after a
        // configuration change or process death. In that case both callbacks ignore their input,
        // and page navigation requested through the handlers has no effect.
        this(DEFAULT_FLAG, action -> Unit.INSTANCE, page -> Unit.INSTANCE);
    }

    /** Fragment constructor.
     * @param sheetType  sheet type.
     * @param onScroll   callback invoked when a scroll action is triggered.
     * @param onGoToPage callback to navigate to a specific page.
     */
    @SuppressWarnings("unchecked")
    public FileSheetFragment(
            int sheetType,
            Function1<? super ActionType, Unit> onScroll,
            Function1<? super Integer, Unit> onGoToPage
    ) {
        super();
        this.sheetType = sheetType;
        // A function that accepts any supertype of ActionType also accepts an ActionType, so this
        // cast only drops the wildcard; the same holds for the Integer callback below.
        this.onScrollAction = (Function1<ActionType, Unit>) onScroll;
        this.onGoToPage = (Function1<Integer, Unit>) onGoToPage;
    }

    /**
     * Either returns a fully bound root view or throws NullPointerException; a partially found set
     * of buttons never produces a binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                ViewGroup container,
                                Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sheet_file, container, false);

        // id always holds the most recently looked-up resource, so a failed lookup leaves the
        // missing view's id in place for the exception at the end. For example, a missing
        // btnGoToSheetPDF leaves id equal to R.id.btnGoToSheetPDF when the nested ifs fall
        // through.
        int id = R.id.btnDeleteSheetPDF;
        // findChildViewById searches the inflated hierarchy and returns null when no view has the
        // id, which sends control to the throw at the end instead of to the binding.
        AppCompatTextView btnDeleteSheetPDF = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (btnDeleteSheetPDF != null) {
            id = R.id.btnDetailSheetPDF;
            AppCompatTextView btnDetailSheetPDF = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (btnDetailSheetPDF != null) {
                id = R.id.btnGoToSheetPDF;
                AppCompatTextView btnGoToSheetPDF = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (btnGoToSheetPDF != null) {
                    id = R.id.btnReadSettingSheetPDF;
                    AppCompatTextView btnReadSettingSheetPDF = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (btnReadSettingSheetPDF != null) {
                        id = R.id.btnRenameSheetPDF;
                        AppCompatTextView btnRenameSheetPDF = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (btnRenameSheetPDF != null) {
                            id = R.id.btnScrollSheetPDF;
                            AppCompatTextView btnScrollSheetPDF = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (btnScrollSheetPDF != null) {
                                id = R.id.btnShareSheetPDF;
                                AppCompatTextView btnShareSheetPDF = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (btnShareSheetPDF != null) {
                                    id = R.id.btnViewModeSheetPDF;
                                    AppCompatTextView btnViewModeSheetPDF = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (btnViewModeSheetPDF != null) {
                                        id = R.id.btnViewTypeSheetPDF;
                                        AppCompatTextView btnViewTypeSheetPDF = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (btnViewTypeSheetPDF != null) {
                                            // The layout's root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            // The buttons are passed after the root in
                                            // alphabetical order, matching the lookups above.
                                            // Adding a button means adding a lookup and a
                                            // constructor argument in the position the binding
                                            // declares.
                                            this.binding = new FragmentSheetFileBinding(
                                                    rootView,
                                                    btnDeleteSheetPDF,
                                                    btnDetailSheetPDF,
                                                    btnGoToSheetPDF,
                                                    btnReadSettingSheetPDF,
                                                    btnRenameSheetPDF,
                                                    btnScrollSheetPDF,
                                                    btnShareSheetPDF,
                                                    btnViewModeSheetPDF,
                                                    btnViewTypeSheetPDF
                                            );

                                            Bundle arguments = this.getArguments();
                                            // getParcelable infers the DocumentsModel type from
                                            // the assignment target, so no cast is written.
                                            documentsModel = arguments != null ? arguments.getParcelable("documentModel") : null;

                                            // requireContext is valid here because onCreateView
                                            // runs only while the fragment is attached.
                                            Context context = this.requireContext();
                                            // Only isViewMode is consulted from this store below.
                                            viewSettings = new PreferenceStore(context);

                                            FragmentActivity activity = getActivity();
                                            // A null activity counts as portrait, so the
                                            // horizontal branch runs when the fragment has no
                                            // activity.
                                            boolean checkStateLand = activity != null && !UiExtensionsKt.isPortrait(activity);

                                            // Landscape gives the scroll button the
                                            // vertical-scroll icon and the view_vertical label;
                                            // portrait gives it the horizontal icon and the
                                            // view_horizontal label.
                                            if (checkStateLand) {
                                                FragmentSheetFileBinding iconBinding = this.binding;
                                                if (iconBinding != null) {
                                                    AppCompatTextView scrollButton = iconBinding.btnScrollSheetPDF;
                                                    if (scrollButton != null) {
                                                        // The arguments are the left, top, right and bottom
                                                        // drawables, so the icon sits above the text and 0
                                                        // clears the other sides.
                                                        scrollButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_vertical_scroll, 0, 0);
                                                    }
                                                }

                                                AppCompatTextView scrollLabel;
                                                FragmentSheetFileBinding labelBinding = this.binding;
                                                if (labelBinding != null) {
                                                    scrollLabel = labelBinding.btnScrollSheetPDF;
                                                } else {
                                                    scrollLabel = null;
                                                }

                                                if (scrollLabel != null) {
                                                    scrollLabel.setText(this.getString(R.string.view_vertical));
                                                }
                                            } else {
                                                FragmentSheetFileBinding iconBinding = this.binding;
                                                if (iconBinding != null) {
                                                    AppCompatTextView scrollButton = iconBinding.btnScrollSheetPDF;
                                                    if (scrollButton != null) {
                                                        scrollButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_horizontal_scroll, 0, 0);
                                                    }
                                                }

                                                AppCompatTextView scrollLabel;
                                                FragmentSheetFileBinding labelBinding = this.binding;
                                                if (labelBinding != null) {
                                                    scrollLabel = labelBinding.btnScrollSheetPDF;
                                                } else {
                                                    scrollLabel = null;
                                                }

                                                if (scrollLabel != null) {
                                                    scrollLabel.setText(this.getString(R.string.view_horizontal));
                                                }
                                            }

                                            // A missing PreferenceStore or an isViewMode of false
                                            // selects the continuous branch. Both branches reuse
                                            // the two scroll drawables: vertical for page-by-page
                                            // and horizontal for continuous.
                                            boolean checkStateViewType = this.viewSettings != null && this.viewSettings.isViewMode();
                                            if (checkStateViewType) {
                                                //page by page
                                                FragmentSheetFileBinding iconBinding = this.binding;
                                                if (iconBinding != null) {
                                                    AppCompatTextView viewTypeButton = iconBinding.btnViewTypeSheetPDF;
                                                    if (viewTypeButton != null) {
                                                        viewTypeButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_vertical_scroll, 0, 0);
                                                    }
                                                }

                                                AppCompatTextView viewTypeLabel;
                                                FragmentSheetFileBinding labelBinding = this.binding;
                                                if (labelBinding != null) {
                                                    viewTypeLabel = labelBinding.btnViewTypeSheetPDF;
                                                } else {
                                                    viewTypeLabel = null;
                                                }

                                                if (viewTypeLabel != null) {
                                                    viewTypeLabel.setText(this.getString(R.string.page_by_page));
                                                }
                                            } else {
                                                //Continuous // horizontal
                                                FragmentSheetFileBinding iconBinding = this.binding;
                                                if (iconBinding != null) {
                                                    AppCompatTextView viewTypeButton = iconBinding.btnViewTypeSheetPDF;
                                                    if (viewTypeButton != null) {
                                                        viewTypeButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_horizontal_scroll, 0, 0);
                                                    }
                                                }

                                                AppCompatTextView viewTypeLabel;
                                                FragmentSheetFileBinding labelBinding = this.binding;
                                                if (labelBinding != null) {
                                                    viewTypeLabel = labelBinding.btnViewTypeSheetPDF;
                                                } else {
                                                    viewTypeLabel = null;
                                                }

                                                if (viewTypeLabel != null) {
                                                    viewTypeLabel.setText(this.getString(R.string.continuous_page));
                                                }
                                            }

                                            //region Listeners
                                            FragmentSheetFileBinding renameBinding = this.binding;
                                            if (renameBinding != null) {
                                                // Every button gets its own listener object built
                                                // with this fragment and an integer. What a click
                                                // does lives in that listener class, so these lines
                                                // alone fix which class serves which button.
                                                renameBinding.btnRenameSheetPDF.setOnClickListener(new PdfActionClickListener(this, 3));
                                            }

                                            FragmentSheetFileBinding goToBinding = this.binding;
                                            if (goToBinding != null) {
                                                // The go-to and scroll buttons pass 2 while most
                                                // others pass 3; each value has meaning only to the
                                                // listener class that receives it.
                                                goToBinding.btnGoToSheetPDF.setOnClickListener(new ViewerClickListener(this, 2));
                                            }

                                            FragmentSheetFileBinding detailBinding = this.binding;
                                            if (detailBinding != null) {
                                                // This needs the fully qualified name because
                                                // ToolClickListener already names the imported
                                                // app.listeners class used for the view-mode button.
                                                detailBinding.btnDetailSheetPDF.setOnClickListener(new app.compress.ToolClickListener(this, 1));
                                            }

                                            FragmentSheetFileBinding shareBinding = this.binding;
                                            if (shareBinding != null) {
                                                shareBinding.btnShareSheetPDF.setOnClickListener(new ActionClickListener3(this, 3));
                                            }

                                            FragmentSheetFileBinding deleteBinding = this.binding;
                                            if (deleteBinding != null) {
                                                deleteBinding.btnDeleteSheetPDF.setOnClickListener(new RenameClickListener(this, 3));
                                            }

                                            FragmentSheetFileBinding scrollBinding = this.binding;
                                            if (scrollBinding != null) {
                                                scrollBinding.btnScrollSheetPDF.setOnClickListener(new ShareClickListener(this, 2));
                                            }

                                            FragmentSheetFileBinding viewModeBinding = this.binding;
                                            if (viewModeBinding != null) {
                                                viewModeBinding.btnViewModeSheetPDF.setOnClickListener(new ToolClickListener(this, 3));
                                            }

                                            FragmentSheetFileBinding readSettingBinding = this.binding;
                                            if (readSettingBinding != null) {
                                                // FragmentClickListener resolves from this package,
                                                // since it is not imported.
                                                readSettingBinding.btnReadSettingSheetPDF.setOnClickListener(new FragmentClickListener(this, 0));
                                            }

                                            FragmentSheetFileBinding viewTypeBinding = this.binding;
                                            if (viewTypeBinding != null) {
                                                viewTypeBinding.btnViewTypeSheetPDF.setOnClickListener(new DetailClickListener(this, 1));
                                            }
                                            //endregion

                                            FragmentSheetFileBinding rootBinding = this.binding;
                                            // binding was set above and is not cleared in between,
                                            // so the root view is returned here.
                                            return rootBinding != null ? rootBinding.rootView : null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nine lookups returned null. getResourceName turns the
        // numeric id into its package:type/name form for the message.
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }
}
