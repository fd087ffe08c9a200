/*
 * An abstract click handler for a sort control. On click it records which view was tapped, builds
 * the sort sheet's view with a listener for each option, and shows it through the shared
 * FileMenuSheet. Subclasses get the chosen key in onSearch. applySort stores that key in sortType
 * first.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.menu.FileMenuSheet;
import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Opens the sort options sheet on click. Each option closes the sheet and hands its sort key to
 * onSearch through applySort.
 */
public abstract class SearchListener implements View.OnClickListener {
    public final FragmentActivity activity;
    /**
     * The id of the view clicked last, set at the start of each onClick. It is zero until the
     * first click.
     */
    public int parentId;
    /**
     * The last key passed to applySort, and null before any choice.
     */
    public String sortType;

    public SearchListener(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract void onSearch(String text);

    /**
     * The key is stored before onSearch runs, so a subclass that reads sortType inside onSearch
     * sees the new value, not the previous one.
     */
    public final void applySort(String type) {
        sortType = type;
        onSearch(type);
    }

    @Override
    public void onClick(View view) {
        parentId = view.getId();
        // Inflated with no parent, because the view goes into a dialog next and not into the
        // activity's own hierarchy.
        View sheetView = LayoutInflater.from(activity).inflate(R.layout.sort_menu_layout, null, false);
        sheetView.findViewById(R.id.btnSortAscending).setOnClickListener(new SortMenuClickListener(0, this));
        sheetView.findViewById(R.id.btnSortDescending).setOnClickListener(new EditorClickListener(this, 0));
        sheetView.findViewById(R.id.btnSortDateAsc).setOnClickListener(new MultiActionClickListener(this, 0));
        sheetView.findViewById(R.id.btnSortSizeAsc).setOnClickListener(new MultiClickListener(this, 0));
        sheetView.findViewById(R.id.btnSortSizeDesc).setOnClickListener(new ActionClickListener(0, this));
        sheetView.findViewById(R.id.imgCloseSort).setOnClickListener(new ClickListener(this, 0));
        // The static activity must be set before attachView, which returns null when the activity
        // is missing, finishing or destroyed.
        FileMenuSheet.activity = activity;
        // Reuses the one shared sheet, and creates and stores it only on first use.
        FileMenuSheet sheet = FileMenuSheet.instance;
        if (sheet == null) {
            sheet = new FileMenuSheet();
            FileMenuSheet.instance = sheet;
        }
        // attachView dismisses any dialog the sheet already holds and wraps sheetView in a new
        // cancelable one. A null result means there was no live activity, so nothing is shown.
        sheet = FileMenuSheet.attachView(sheet, sheetView, true);
        if (sheet != null) {
            sheet.show();
        }
    }
}
