/*
 * Click listener shared by two fragments, with the action code selecting the handler. Code 0 ends
 * search on a HomeFragment; any other value runs FileMenuAction with a NewFileMenuFragment.
 */
package app.homeads;

import android.view.View;

import app.base.BaseFragment;

import app.extensions.UiExtensionsKt;

import app.filemenu.FileMenuAction;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.newfilemenu.NewFileMenuFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment owner;

    public ToolbarClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.owner = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // owner must match action: 0 needs a HomeFragment and any other value needs a
        // NewFileMenuFragment. A mismatch makes the cast throw ClassCastException on click.
        switch (this.action) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.disableSearch();
                return;
            }
            default: {
                NewFileMenuFragment menuFragment = (NewFileMenuFragment) this.owner;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                UiExtensionsKt.runWithActivity(menuFragment, new FileMenuAction(menuFragment));
                return;
            }
        }
    }
}
