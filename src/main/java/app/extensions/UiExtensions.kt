/*
 * Top-level and extension helpers for building Intents from key/value pairs, showing a
 * created-file sheet, formatting dates and file sizes, and reading network, permission and screen
 * state. They also switch view visibility, the keyboard and window flags. The functions are
 * independent, except that hasStoragePermission relies on isSdkAtLeast and showCreatedFileSheet
 * writes the shared FileMenuSheet.activity and FileMenuSheet.instance. Several helpers catch every
 * Exception and print its stack trace, returning an empty string or doing nothing instead of
 * throwing.
 */
package app.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics

import analytics.AnalyticsProvider
import app.menu.FileMenuSheet
import store.PdfStoreItem

import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.log10
import kotlin.math.pow

import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel

/**
 * Builds an explicit Intent for class c and copies each pair as an extra, picking the putExtra
 * overload from the value's runtime type. A null value is stored as a null Serializable, and any
 * unmatched type throws RuntimeException naming the key.
 */
fun <T> newIntentWithExtras(
    ctx: Context,
    c: Class<out T>,
    fs: Array<out Pair<String, Any?>>
): Intent {
    val intent = Intent(ctx, c)
    fs.forEach { (k, w) ->
        when (w) {
            null -> intent.putExtra(k, null as Serializable?)
            is Int -> intent.putExtra(k, w)
            is Long -> intent.putExtra(k, w)
            is CharSequence -> intent.putExtra(k, w)
            is String -> intent.putExtra(k, w)
            is Float -> intent.putExtra(k, w)
            is Double -> intent.putExtra(k, w)
            is Char -> intent.putExtra(k, w)
            is Short -> intent.putExtra(k, w)
            is Boolean -> intent.putExtra(k, w)
            is Serializable -> intent.putExtra(k, w)
            is Bundle -> intent.putExtra(k, w)
            is Parcelable -> intent.putExtra(k, w)
            is Array<*> -> {
                // isArrayOf checks the array's element class, so an Array<Any> holding only
                // strings is still rejected.
                if (w.isArrayOf<CharSequence>()) intent.putExtra(k, w)
                else if (w.isArrayOf<String>()) intent.putExtra(k, w)
                else if (w.isArrayOf<Parcelable>()) intent.putExtra(k, w)
                else throw RuntimeException("Intent extra $k has wrong type ${w.javaClass.name}")
            }
            is IntArray -> intent.putExtra(k, w)
            is LongArray -> intent.putExtra(k, w)
            is FloatArray -> intent.putExtra(k, w)
            is DoubleArray -> intent.putExtra(k, w)
            is CharArray -> intent.putExtra(k, w)
            is ShortArray -> intent.putExtra(k, w)
            is BooleanArray -> intent.putExtra(k, w)
            else -> throw RuntimeException("Intent extra $k has wrong type ${w.javaClass.name}")
        }
    }
    return intent
}

/**
 * Inflates the created-file layout without a parent, wires its close and open buttons to listeners
 * holding this activity and callback, shows path, and displays the view through the shared
 * FileMenuSheet.
 */
fun Activity.showCreatedFileSheet(
    path: String,
    callback: (Boolean) -> Unit,
) {
    val inflate = LayoutInflater.from(this).inflate(R.layout.created_file_layout, null, false)

    // Each lookup fails fast with NullPointerException naming the missing view ID, so the layout
    // must contain all five IDs.
    val btnOpenFile = ViewBindings.findChildViewById<MaterialButton>(inflate, R.id.btnOpenFile)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btnOpenFile))
    val imgSheetClose = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.imgSheetClose)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.imgSheetClose))
    val saveAnim = ViewBindings.findChildViewById<LottieAnimationView>(inflate, R.id.saveAnim)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.saveAnim))
    val txtCreateLbl = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.txtCreateLbl)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.txtCreateLbl))
    val txtFilePath = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.txtFilePath)
        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.txtFilePath))
    val root = inflate as ConstraintLayout

    val consCreateSheet = root

    imgSheetClose.setOnClickListener(
        CloseSheetClickListener(this, callback)
    )

    btnOpenFile.setOnClickListener(
        OpenFileClickListener(this, callback)
    )

    txtFilePath.text = path

    // activity is assigned before the sheet is obtained, an existing instance is reused, and
    // show() runs only when attachView returns non-null.
    FileMenuSheet.activity = this
    val sheet = FileMenuSheet.instance ?: FileMenuSheet().also { FileMenuSheet.instance = it }
    FileMenuSheet.attachView(sheet, consCreateSheet, false)?.show()
}

fun Context.showShortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun DocumentsModel.toDocumentInfo(localDate: String, localTime: String): PdfStoreItem {
    return PdfStoreItem(absolutePath, fileName, fileSize, fileDate, localDate, "20/20/20", localTime)
}

fun Any?.nullToString(): String {
    return if (this == null) {
        "null"
    } else {
        ""
    }
}

/**
 * Maps the active network to a code (0 none, 1 cellular, 2 Wi-Fi, 3 VPN) and returns true for any
 * non-zero code. Wi-Fi is tested first, so a network with both Wi-Fi and VPN counts as Wi-Fi. A
 * network with only another transport, such as Ethernet, yields false, as does a missing manager.
 */
@SuppressLint("MissingPermission")
fun Activity.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)

    return when {
        capabilities == null -> 0
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> 3
        else -> 0
    } != 0
}

/**
 * On API 30 and above only all-files access counts. On 23 to 29, WRITE_EXTERNAL_STORAGE must be
 * granted, and checkSelfPermission returns 0 for granted. Below 23, permissions are granted at
 * install, so it returns true.
 */
fun Activity.hasStoragePermission(): Boolean {
    return if (isSdkAtLeast(30)) {
        Environment.isExternalStorageManager()
    } else if (isSdkAtLeast(23)) {
        !arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .any { ContextCompat.checkSelfPermission(this, it) != 0 }
    } else {
        true
    }
}

/**
 * Whole days between sinceTime and now in epoch milliseconds. Integer division truncates, so 1.9
 * days (164,160,000 ms) gives 1, and a future sinceTime gives zero or a negative count.
 */
fun Activity.daysSince(sinceTime: Long): Long {
    val elapsedTime = Calendar.getInstance().timeInMillis - sinceTime
    return elapsedTime / 86_400_000
}

/**
 * A null input yields an empty SpannableString. From API 24 the legacy mode flag keeps the parsing
 * of the older single-argument call.
 */
fun Context.toHtmlText(s: String?): Spanned =
    s?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(s)
        }
    } ?: SpannableString("")

/**
 * t is in seconds and is scaled to milliseconds, so 90 becomes 90,000. The date is rendered as
 * day-month-year with US digits in the default time zone, and any exception yields an empty
 * string.
 */
fun formatDate(t: Long): String {
    val milliseconds = t * 1000L

    return try {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val resultdate = Date(milliseconds)

        sdf.format(resultdate)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Context.formatDateWithContext(t: Long): String {
    val milliseconds = t * 1000L

    return try {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val resultdate = Date(milliseconds)

        sdf.format(resultdate)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Reads the Parcelable extra stored under the key doc. The typed overload is used from API 33,
 * while older levels use the untyped call and an unchecked cast.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> getDocumentExtra(intent: Intent, c: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("doc", c)
    } else {
        intent.getParcelableExtra<Parcelable>("doc") as T?
    }
}

/**
 * Picks the unit from how many times 1024 fits. For 1536, log10(1536)/log10(1024) is about 1.06,
 * truncated to 1, so 1536/1024 = 1.5 is shown as 1.5 kB. The pattern keeps at most one decimal and
 * groups thousands with US commas, while zero or negative sizes return 0 with no unit.
 */
fun formatFileSize(size: Long): String {
    return try {
        val dfs = DecimalFormatSymbols.getInstance(Locale.US)
        if (size <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        DecimalFormat("#,##0.#", dfs).format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Context.formatFileSizeWithContext(size: Long): String {
    return try {
        val dfs = DecimalFormatSymbols.getInstance(Locale.US)
        if (size <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        DecimalFormat("#,##0.#", dfs).format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * From API 30, returns the window bounds minus the top and bottom system bar insets, counted even
 * while the bars are hidden. Earlier levels return heightPixels from the default display's
 * metrics.
 */
fun Activity.getUsableHeight(): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        return windowMetrics.bounds.height() - insets.bottom - insets.top
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}

/**
 * Width counterpart of getUsableHeight, subtracting the left and right system bar insets on API 30
 * and above.
 */
fun Activity.getUsableWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Hides the soft keyboard tied to this view's window token with no extra flags; failures are only
 * printed.
 */
fun View.hideKeyboard() {
    try {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Calls v only while the fragment is added and not detached, and its activity is neither finishing
 * nor destroyed. An exception thrown by v is caught and printed, not propagated.
 */
fun Fragment.runWithActivity(v: (Activity) -> Unit) {
    if (activity != null && isAdded && !isDetached) {
        activity?.run {
            try {
                if (!isFinishing && !isDestroyed) v(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

fun Activity.isPortrait(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

fun isSdkAtLeast(i: Int): Boolean {
    return Build.VERSION.SDK_INT >= i
}

fun Activity.setKeepScreenOn(enabled: Boolean) {
    window.run {
        if (enabled) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

fun Activity.setFullScreen(enabled: Boolean) {
    window.run {
        if (enabled) addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

fun Activity.showSystemBars() {
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

/**
 * Asks any app handling ACTION_VIEW with the wildcard MIME type to open path, parsed as a URI
 * string. A missing handler or other failure is printed rather than thrown.
 */
fun Context.openFileExternally(path: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(path)
        intent.setDataAndType(uri, "*/*")
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens this app's system details screen; 101 is the request code onActivityResult receives when
 * the user returns.
 */
fun Activity.openAppSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        val uri = Uri.fromParts("package", packageName, null)
        data = uri
        startActivityForResult(this, 101)
    }
}

/**
 * name is both the event name and the bundle key under which event is stored.
 */
fun Context.logAnalyticsEvent(name: String, event: String) {
    val firebaseAnalytics: FirebaseAnalytics = AnalyticsProvider.getAnalytics()
    val bundle = Bundle()
    bundle.putString(name, event)
    firebaseAnalytics.logEvent(name, bundle)
}

/**
 * The system setting uses a 0 to 255 range and the window attribute 0 to 1, so 128 becomes about
 * 0.502. Reassigning attributes makes the window apply the change, and getInt without a default
 * throws SettingNotFoundException if the setting is absent.
 */
fun Activity.restoreSystemBrightness() {
    val brightness = Settings.System.getInt(
        contentResolver,
        Settings.System.SCREEN_BRIGHTNESS
    )
    window?.attributes?.apply {
        screenBrightness = brightness / 255f
        window?.attributes = this
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * SHOW_FORCED toggles the keyboard on or off, and the !! throws NullPointerException if the input
 * method service is unavailable.
 */
fun View.toggleKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
