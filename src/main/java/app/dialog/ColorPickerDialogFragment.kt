/*
 * Shows a bottom sheet of five text-color and five highlight-color swatches and reports each tap
 * as a ColorTheme through a callback. The companion's create stores the callback and the current
 * text and highlight indices in static fields, then returns a new instance. Next, onCreateView
 * finds every swatch and check icon and wraps them in a ColorPickerBinding. After that,
 * onViewCreated wires the swatch clicks, marks the current choices with filled icons and registers
 * ExpandSheetListener to open the sheet fully. The state lives in the companion, so create must
 * run before the view is created, and every instance reads the same values.
 */
package app.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.events.ColorTheme
import app.ui.binding.ColorPickerBinding
import com.balysv.materialripple.MaterialRippleLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.Delegates
import pdf.reader.editor.pdfviewer.pdfreader.R

class ColorPickerDialogFragment : BottomSheetDialogFragment() {
    /**
     * Holds the views found in onCreateView and stays null until then; every use below goes
     * through a safe call, so nothing happens without a view.
     */
    @JvmField var binding: ColorPickerBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback only when the activity is really finishing. During a
        // configuration change the system recreates the fragment without going through create, so
        // the callback has to survive for the new instance.
        if (activity?.isChangingConfigurations != true) {
            onColorSelected = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Waits for the first layout pass, when the dialog's sheet container exists, before
            // ExpandSheetListener expands it.
            view.getViewTreeObserver().addOnGlobalLayoutListener(ExpandSheetListener(view, this))

            // Without a stored callback the swatches get no click listeners and taps do nothing.
            if (onColorSelected != null) {
                setClickListeners(onColorSelected!!)
            }
            // If create was never called, reading selectedTextColor throws IllegalStateException,
            // which the catch below absorbs. In that case no icon is marked, but the listeners set
            // above stay in place.
            updateSelectionIcons(selectedTextColor, selectedHColor)

        } catch (e: Exception) {

        }
    }

    /**
     * Swaps in the filled drawable for the current text color and the current highlight color.
     * Indices 0 to 4 map to black, red, yellow, green and blue, the same order the click handlers
     * use. Any other index leaves that row untouched, and icons are only ever set to filled here,
     * never reset. For example, updateSelectionIcons(2, 4) fills ivYellow and ivHBlue.
     */
    fun updateSelectionIcons(textColor: Int, highLightColor: Int) {
        when (textColor) {
            0 -> {
                binding?.let {
                    binding?.ivBlack?.setImageDrawable(resources.getDrawable(R.drawable.ic_blackfilled))
                }
            }

            1 -> {
                binding?.let {
                    binding?.ivRed?.setImageDrawable(resources.getDrawable(R.drawable.ic_redfilled))
                }
            }

            2 -> {
                binding?.let {
                    binding?.ivYellow?.setImageDrawable(resources.getDrawable(R.drawable.ic_yellowfilled))
                }
            }

            3 -> {
                binding?.let {
                    binding?.ivGreen?.setImageDrawable(resources.getDrawable(R.drawable.ic_greenfilled))
                }
            }

            4 -> {
                binding?.let {
                    binding?.ivBlue?.setImageDrawable(resources.getDrawable(R.drawable.ic_bluefilled))
                }
            }
        }
        // The highlight row uses the same 0 to 4 mapping but targets the ivH icons.
        when (highLightColor) {
            0 -> {
                binding?.let { binding!!.ivHBlack?.setImageDrawable(resources.getDrawable(R.drawable.ic_blackfilled)) }
            }

            1 -> {
                binding?.let { binding!!.ivHRed?.setImageDrawable(resources.getDrawable(R.drawable.ic_redfilled)) }
            }

            2 -> {
                binding?.let { binding!!.ivHYellow?.setImageDrawable(resources.getDrawable(R.drawable.ic_yellowfilled)) }
            }

            3 -> {
                binding?.let { binding!!.ivHGreen?.setImageDrawable(resources.getDrawable(R.drawable.ic_greenfilled)) }
            }

            4 -> {
                binding?.let { binding!!.ivHBlue?.setImageDrawable(resources.getDrawable(R.drawable.ic_bluefilled)) }
            }

        }
    }

    /**
     * Binds each of the ten swatch containers to one ColorTheme value: the text swatches send the
     * plain colors and the highlight swatches send the H-suffixed values. A tap only invokes the
     * callback; it neither dismisses the sheet nor updates the filled icons, so any of that is up
     * to the callback.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setClickListeners(onColorSelected: (ColorTheme) -> Unit) {
        binding?.ivColorBlack?.setOnClickListener {
          onColorSelected.invoke(ColorTheme.colorBlack)
        }
        binding?.ivColorRed?.setOnClickListener {
            onColorSelected.invoke(ColorTheme.colorRed)

        }
        binding?.ivColorYellow?.setOnClickListener {
            onColorSelected.invoke(ColorTheme.colorYellow)
        }
        binding?.ivColorGreen?.setOnClickListener {
            onColorSelected.invoke(ColorTheme.colorGreen)
        }
        binding?.ivColorBlue?.setOnClickListener {
            onColorSelected.invoke(ColorTheme.colorBlue)
        }
        binding?.ivHighlightColorBlack?.setOnClickListener {
            onColorSelected.invoke(ColorTheme.colorBlackH)
        }
        binding?.ivHighlightColorRed?.setOnClickListener {
            onColorSelected.invoke(ColorTheme.colorRedH)
        }
        // ivCHighlightolorYellow is the yellow highlight swatch, so it sends colorYellowH.
        binding?.ivCHighlightolorYellow?.setOnClickListener{
            onColorSelected.invoke(ColorTheme.colorYellowH)
        }
        binding?.ivHighlightColorGreen?.setOnClickListener{
            onColorSelected.invoke(ColorTheme.colorGreenH)
        }
        binding?.ivColorHighlightBlue?.setOnClickListener{
            onColorSelected.invoke(ColorTheme.colorBlueH)
        }
    }


    /**
     * Static state shared by every instance: create fills it, onViewCreated reads it and onDestroy
     * clears the callback.
     */
    companion object Factory {
        var onColorSelected: ((ColorTheme) -> Unit)? = null
        /**
         * Delegates.notNull throws IllegalStateException if these fields are read before create
         * assigns them.
         */
        private var selectedTextColor by Delegates.notNull<Int>()
        private var selectedHColor by Delegates.notNull<Int>()
        private var isDarkTheme by Delegates.notNull<Boolean>()

        /**
         * Stores the arguments in the companion rather than in a Bundle and returns a fresh
         * fragment. A later call overwrites the values for any fragment whose view is created
         * afterwards.
         */
        fun create(selectedTextColor: Int, selectedHighlightColor:Int, isDarkTheme: Boolean, callback: (ColorTheme) -> Unit): ColorPickerDialogFragment {
            onColorSelected = callback
            this.selectedTextColor = selectedTextColor
            selectedHColor = selectedHighlightColor
            this.isDarkTheme = isDarkTheme
            return ColorPickerDialogFragment()
        }
    }

    /**
     * Builds ColorPickerBinding by hand. Each view is looked up by id, and a missing one throws
     * NullPointerException naming the resource, so the layout must contain all of them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_annotate_colors_bottom_sheet, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivBlack = findRequiredView<AppCompatImageView>(R.id.ivBlack)
        val ivBlue = findRequiredView<AppCompatImageView>(R.id.ivBlue)
        val ivCHighlightolorYellow = findRequiredView<MaterialRippleLayout>(R.id.ivCHighlightolorYellow)
        val ivColorBlack = findRequiredView<MaterialRippleLayout>(R.id.ivColorBlack)
        val ivColorBlue = findRequiredView<MaterialRippleLayout>(R.id.ivColorBlue)
        val ivColorGreen = findRequiredView<MaterialRippleLayout>(R.id.ivColorGreen)
        val ivColorHighlightBlue = findRequiredView<MaterialRippleLayout>(R.id.ivColorHighlightBlue)
        val ivColorRed = findRequiredView<MaterialRippleLayout>(R.id.ivColorRed)
        val ivColorYellow = findRequiredView<MaterialRippleLayout>(R.id.ivColorYellow)
        val ivGreen = findRequiredView<AppCompatImageView>(R.id.ivGreen)
        val ivHBlack = findRequiredView<AppCompatImageView>(R.id.ivHBlack)
        val ivHBlue = findRequiredView<AppCompatImageView>(R.id.ivHBlue)
        val ivHGreen = findRequiredView<AppCompatImageView>(R.id.ivHGreen)
        val ivHRed = findRequiredView<AppCompatImageView>(R.id.ivHRed)
        val ivHYellow = findRequiredView<AppCompatImageView>(R.id.ivHYellow)
        val ivHighlightColorBlack = findRequiredView<MaterialRippleLayout>(R.id.ivHighlightColorBlack)
        val ivHighlightColorGreen = findRequiredView<MaterialRippleLayout>(R.id.ivHighlightColorGreen)
        val ivHighlightColorRed = findRequiredView<MaterialRippleLayout>(R.id.ivHighlightColorRed)
        val ivRed = findRequiredView<AppCompatImageView>(R.id.ivRed)
        val ivYellow = findRequiredView<AppCompatImageView>(R.id.ivYellow)
        val text = findRequiredView<FrameLayout>(R.id.text)
        // textColor and textHighlightColor are only checked for presence; they are not passed to
        // the binding.
        findRequiredView<RelativeLayout>(R.id.textColor)
        val textHighlight = findRequiredView<FrameLayout>(R.id.textHighlight)
        findRequiredView<RelativeLayout>(R.id.textHighlightColor)
        val divider = findRequiredView<View>(R.id.view)

        // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = ColorPickerBinding(
            root, ivBlack, ivBlue, ivCHighlightolorYellow, ivColorBlack, ivColorBlue,
            ivColorGreen, ivColorHighlightBlue, ivColorRed, ivColorYellow,
            ivGreen, ivHBlack, ivHBlue, ivHGreen, ivHRed,
            ivHYellow, ivHighlightColorBlack, ivHighlightColorGreen, ivHighlightColorRed, ivRed,
            ivYellow, text, textHighlight, divider
        )
        return root
    }
}
