package app.homeads;

import android.app.Activity;
import android.os.Bundle;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class SettingsNavigator extends ff.i_2 implements ef.l_2 {
    public final HomeFragment fragment;

    public SettingsNavigator(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        na.e_2.j((Activity) obj, "it");
        // Navigates from home to settings with an empty bundle. The activity argument is only
        // checked.
        a8.h_2.p(this.fragment).d(R.id.action_homeFragment_to_settingsFragment, new Bundle());
        return te.l_2.a;
    }
}
