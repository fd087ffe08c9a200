/*
 * Gives fragments a shared base that creates a fragment-scoped view model of type V, inflates a
 * view binding of type T and shares MainViewModel with the host activity. The lifecycle order
 * matters: onCreate builds the view model, onCreateView inflates the binding, and onViewCreated
 * sets up preference storage and a loading dialog before calling the subclass hook initAllViews.
 * The theme helpers read and write a theme string in PreferenceStore and switch AppCompat night
 * mode. The permission helpers show a dialog, and the user's choice there leads to a storage
 * permission request, a settings screen or the process exiting.
 */
package app.base

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.dialog.PermissionDialogFragment
import app.events.UiEvent
import app.extensions.hasStoragePermission
import app.extensions.isSdkAtLeast
import app.extensions.openAppSettings
import app.extensions.runWithActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel
import prefs.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.system.exitProcess

abstract class BaseFragment<T : ViewBinding, V : BaseViewModel> : Fragment() {
    private var mActivity: BaseActivity<*, *>? = null

    /**
     * Set in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var mViewModel: V
    lateinit var mViewDataBinding: T

    lateinit var storage: PreferenceStore
    lateinit var loadingDialog: Dialog

    /**
     * Scoped to the host activity, so all fragments of that activity get the same MainViewModel,
     * unlike mViewModel.
     */
    val sharedViewModel: MainViewModel by activityViewModels()

    abstract fun getViewModel(): Class<V>

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    open fun initAllViews() {}

    /**
     * ToastShower is a function of Activity, so the toast is built from the activity that
     * runWithActivity passes to it.
     */
    open fun showToast(message: String, dur: Int = Toast.LENGTH_SHORT) {
        runWithActivity(ToastShower(message, dur))
    }

    open fun subscribeToViewLiveData() {
        manageThemeSP()
    }

    /**
     * Switches to night mode only when the stored value is "theme.dark"; any other value leaves
     * the current night mode as it is.
     */
    private fun manageThemeSP() {
        if (isDarkThemeSP() == "theme.dark") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (isDarkThemeSP() == "theme.default") {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with other fragments.
        mViewModel = ViewModelProvider(this).get(getViewModel())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewDataBinding = getViewBinding(inflater, container)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // storage and loadingDialog are set only inside this block, so initAllViews can already
        // use them because it runs last; isDarkThemeSP and manipulateTheme fail if they are called
        // before this block has run.
        runWithActivity {
            storage = PreferenceStore(it)
            loadingDialog = Dialog(it)
            loadingDialog.setContentView(R.layout.dialog_loading_layout)
            // The transparent window background leaves only the loading layout visible, and
            // setCancelable(false) stops back presses from closing the dialog.
            loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog.setCancelable(false)
            initAllViews()
        }
    }

    open fun getLocalDate(): String {
        // The day is padded to two digits but the month is not, and the default locale is used.
        val formatter = SimpleDateFormat("dd/M/yyyy")
        return formatter.format(Date())
    }

    open fun getLocalTimeStamp(): String {
        return "${System.currentTimeMillis()}"
    }

    fun isDarkTheme(): Boolean {
        // Masks uiMode down to its night bits so that other mode bits do not affect the
        // comparison.
        return resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    fun isDarkThemeSP(): String {
        // Falls back to "theme.default" when the key has never been written; manipulateTheme
        // stores "theme.dark" here.
        return storage.prefs.getString("com.pref.theme", "theme.default")!!
    }

    fun navigate(action: NavDirections) {
        findNavController().navigate(action)
    }

    open fun manipulateTheme() {
        val darkTheme = isDarkTheme()
        if (darkTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            runWithActivity(ImmersiveModeToggle)
            // The write runs on an IO coroutine, so a read straight after this call may still see
            // the old value.
            CoroutineScope(Dispatchers.IO).launch {
                storage.setTheme("theme.dark")
            }
        } else {
            // Dark icons on light status and navigation bars
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    open fun checkAndAskPermissions() {
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.hasStoragePermission()) {
            // The callback is stored on PermissionDialogFragment before the dialog is shown, so
            // the user's choice comes back into this fragment.
            PermissionDialogFragment.onSelected = {
                when (it) {
                    UiEvent.RUNTIME_PERMISSION_ALLOW -> {
                        // Android 11 and above need the all-files access screen
                        if (isSdkAtLeast(30)) {
                            requestPermissionAndroidR()
                        } else {
                            // Below Android 11, a true rationale flag means the user has denied
                            // before, so the app settings screen opens instead of a new request;
                            // otherwise the system prompt is shown with request code 1.
                            val shouldShowRationale = activity?.let { host ->
                                ActivityCompat.shouldShowRequestPermissionRationale(
                                    host,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            } ?: false
                            val host = activity
                            if (shouldShowRationale) {
                                host?.openAppSettings()
                            } else if (host != null) {
                                ActivityCompat.requestPermissions(
                                    host,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    1
                                )
                            }
                        }
                    }

                    UiEvent.RUNTIME_PERMISSION_DENAY -> {
                        // Denying ends the whole process with status 0.
                        exitProcess(0)
                    }

                    else -> {}
                }
            }
            PermissionDialogFragment().show(
                childFragmentManager,
                "pdfPassword"
            )
        }
    }

    open fun requestPermissionAndroidR() {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse(String.format("package:%s", activity?.packageName))
            // The result returns to this fragment under request code 1048593.
            startActivityForResult(intent, 1048593)
        } catch (e: Exception) {
            // If the package-specific screen cannot be started, the general all-files access
            // screen opens without a package Uri.
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            startActivityForResult(intent, 1048593)
        }
    }
}
