/*
 * Sets up the settings screen. initAllViews sets the dark-mode switch from the stored theme, then
 * passes each setting row's click to a listener object built with this fragment.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.listeners.ActionClickListener3
import app.listeners.DetailClickListener
import app.listeners.RenameClickListener
import app.listeners.ShareClickListener
import app.listeners.ToolClickListener
import app.listeners2.FragmentClickListener
import app.settings.HiltBaseFragment
import app.settings.ThemeSwitchListener
import app.ui.binding.SettingsBinding
import pdf.reader.editor.pdfviewer.pdfreader.R

/**
 * The settings screen: dark theme, language, rating, sharing, the privacy policy and clearing the
 * recent files.
 */
class SettingsFragment : HiltBaseFragment<SettingsBinding, SettingsViewModel>() {

    override fun getViewModel(): Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding =
        SettingsBinding.bind(inflater.inflate(R.layout.fragment_settings, container, false))

    override fun initAllViews() {
        // The switch starts checked only when isDarkThemeSP() returns exactly "theme.dark". Any
        // other value, including null, leaves it unchecked.
        mViewDataBinding.switchDarkMode.isChecked = isDarkThemeSP() == "theme.dark"
        // The checked state is set before this listener is attached, so the initial value does not
        // trigger ThemeSwitchListener.
        mViewDataBinding.switchDarkMode.setOnCheckedChangeListener(ThemeSwitchListener(this))
        mViewDataBinding.imageView_language_back.setOnClickListener(DetailClickListener(this, 3))
        mViewDataBinding.txtLanguage.setOnClickListener(RenameClickListener(this, 4))
        mViewDataBinding.txtRating.setOnClickListener(ToolClickListener(this, 6))
        mViewDataBinding.txtShare.setOnClickListener(ShareClickListener(this, 3))
        mViewDataBinding.txtPolicy.setOnClickListener(FragmentClickListener(this, 3))
        mViewDataBinding.clearHistoryLayout.setOnClickListener(ActionClickListener3(this, 5))
    }
}
