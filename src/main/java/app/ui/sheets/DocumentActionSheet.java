/*
 * Shows a document's File and Edit tabs in a bottom sheet, with a ViewPager fed by TabPagerAdapter
 * and labelled by a tab strip. The caller supplies the document model, which both tab fragments
 * receive as the documentModel argument. It also supplies callbacks for page choice and tab
 * actions: the File tab gets both, and the Edit tab gets the action callback. onCreateDialog only
 * adjusts how the sheet opens, while onCreateView inflates the layout, checks each required child
 * view and builds the tabs.
 */
package app.ui.sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.artifex.mupdfdemo.ActionType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

import app.compress.ViewClickHandler;
import app.extensions.UiExtensionsKt;
import app.listeners2.FileSheetFragment;
import app.ui.edittab.EditTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

public final class DocumentActionSheet extends BottomSheetDialogFragment {
   public static final int DEFAULT_TAB = 0;
   public final int initialTab;
   public final DocumentsModel documentModel;
   public final Function1<Integer, Unit> onPageSelected;
   public final Function1<ActionType, Unit> onActionSelected;

   // The system's constructor, when it rebuilds the sheet: the caller's callbacks are not kept, so the
   // tabs it rebuilds do nothing until the sheet is opened again.
   public DocumentActionSheet() {
      // The document model is null here, so both tabs receive a null documentModel argument.
      this(DEFAULT_TAB, null, page -> Unit.INSTANCE, action -> Unit.INSTANCE);
   }

   public DocumentActionSheet(int initialTab, DocumentsModel documentModel, Function1<? super Integer, Unit> onPageSelected, Function1<? super ActionType, Unit> onActionSelected) {
      this.initialTab = initialTab;
      this.documentModel = documentModel;
      // Unchecked casts narrow the wildcard types; a function accepting a supertype of Integer or
      // ActionType still accepts the values later passed to it.
      this.onPageSelected = (Function1<Integer, Unit>)onPageSelected;
      this.onActionSelected = (Function1<ActionType, Unit>)onActionSelected;
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      BottomSheetDialog dialog = new BottomSheetDialog(this.requireContext(), getTheme());
      // With no attached activity the orientation check is skipped and the sheet keeps its default
      // state.
      FragmentActivity activity = this.getActivity();
      // Open fully expanded when not in portrait
      if (activity != null && !UiExtensionsKt.isPortrait(activity)) {
         dialog.getBehavior().setState(3);
      }

      return dialog;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View binding = inflater.inflate(R.layout.bottom_sheet_view_pager, container, false);
      // missingId always names the view being looked up, so whichever lookup fails first is the
      // one reported by the exception at the end; for example, a missing tabLayout112 leaves
      // missingId at that ID.
      int missingId = R.id.imgCloseSheet;
      AppCompatImageView imgCloseSheet = (AppCompatImageView)ViewBindings.findChildViewById(binding, R.id.imgCloseSheet);
      if (imgCloseSheet != null) {
         missingId = R.id.imgPDFThumbnail;
         // The thumbnail view is checked for presence only and is not kept.
         if ((AppCompatImageView)ViewBindings.findChildViewById(binding, R.id.imgPDFThumbnail) != null) {
            // Assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout)binding;
            missingId = R.id.tabLayout112;
            TabLayout tabLayout112 = (TabLayout)ViewBindings.findChildViewById(binding, R.id.tabLayout112);
            if (tabLayout112 != null) {
               missingId = R.id.viewPager;
               ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(binding, R.id.viewPager);
               if (viewPager != null) {
                  FragmentManager childFragmentManager = this.getChildFragmentManager();
                  TabPagerAdapter adapter = new TabPagerAdapter(childFragmentManager);
                  // One Bundle instance becomes the arguments of both tab fragments.
                  Bundle args = new Bundle();
                  args.putParcelable("documentModel", this.documentModel);
                  // A null page closes the sheet and navigates back
                  Function1<Integer, Unit> pageCallback = page -> {
                     if (page != null) {
                        this.onPageSelected.invoke(page);
                     } else {
                        dismiss();
                        androidx.navigation.fragment.FragmentKt.findNavController(this).navigateUp();
                     }
                     return Unit.INSTANCE;
                  };
                  // The File tab gets the starting tab index, the action callback and the wrapped
                  // page callback; the Edit tab gets only the action callback.
                  Fragment fileFragment = new FileSheetFragment(this.initialTab, this.onActionSelected, pageCallback);
                  fileFragment.setArguments(args);
                  adapter.addFragment(fileFragment, "File");
                  Fragment editFragment = new EditTabFragment(this.onActionSelected);
                  editFragment.setArguments(args);
                  adapter.addFragment(editFragment, "Edit");
                  viewPager.setAdapter(adapter);
                  // The tab strip takes its labels from the adapter's page titles, File then Edit,
                  // in the order they were added.
                  tabLayout112.setupWithViewPager(viewPager);
                  imgCloseSheet.setOnClickListener(new ViewClickHandler(this, 2));
                  return root;
               }
            }
         }
      }

      // The numeric ID is turned into its resource name so the message identifies the layout
      // element.
      String message = "Missing required view with ID: ".concat(binding.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
