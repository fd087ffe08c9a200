/*
 * Decides what the home screen's back press does, in priority order: close search if its toolbar
 * is visible, otherwise show an exit sheet with the cached exit native ad, otherwise finish the
 * activity or first offer a rating dialog. The exit sheet is inflated and its ad views are located
 * by id by hand, then filled from fragment.exitNativeAd. It is shown through the shared
 * FileMenuSheet instance, and the resulting dialog is stored on the fragment and watched for
 * dismissal.
 */
package app.homeads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import app.dialog.RatingDialogFragment
import app.extensions.daysSince
import app.extensions.show
import app.listeners.MultiActionClickListener
import app.menu.FileMenuSheet
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentHomeBinding
import pdf.reader.editor.pdfviewer.pdfreader.R
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment

/**
 * Passing true enables the callback from construction, so it handles every back press while it is
 * registered.
 */
class HomeBackPressedCallback(val fragment: HomeFragment, val activity: Activity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val binding = fragment.mViewDataBinding as FragmentHomeBinding
        if (binding.searchToolbar.visibility == View.VISIBLE) {
            fragment.disableSearch()
        } else if (fragment.exitNativeAd != null) {
            // the exit sheet's views are bound by hand
            val view = LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.exit_bottom_sheet, null, false)
            // A missing required view throws NullPointerException naming its resource; lookups
            // whose results go unused only check that the layout contains them.
            val adFrame = ViewBindings.findChildViewById<View>(view, R.id.adFrameExit)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adFrameExit))
            ViewBindings.findChildViewById<TextView>(adFrame, R.id.Ad_attribute)
                ?: throw NullPointerException("Missing required view with ID: " + adFrame.resources.getResourceName(R.id.Ad_attribute))
            val adIcon = ViewBindings.findChildViewById<ImageView>(adFrame, R.id.ad_app_icon)
                ?: throw NullPointerException("Missing required view with ID: " + adFrame.resources.getResourceName(R.id.ad_app_icon))
            val adBody = ViewBindings.findChildViewById<TextView>(adFrame, R.id.ad_body)
                ?: throw NullPointerException("Missing required view with ID: " + adFrame.resources.getResourceName(R.id.ad_body))
            val adCallToAction = ViewBindings.findChildViewById<AppCompatButton>(adFrame, R.id.ad_call_to_action)
                ?: throw NullPointerException("Missing required view with ID: " + adFrame.resources.getResourceName(R.id.ad_call_to_action))
            val adHeadline = ViewBindings.findChildViewById<TextView>(adFrame, R.id.ad_headline)
                ?: throw NullPointerException("Missing required view with ID: " + adFrame.resources.getResourceName(R.id.ad_headline))
            val adMedia = ViewBindings.findChildViewById<MediaView>(adFrame, R.id.ad_media)
                ?: throw NullPointerException("Missing required view with ID: " + adFrame.resources.getResourceName(R.id.ad_media))
            // The ad frame itself must be a NativeAdView, or this cast throws ClassCastException.
            val adView = adFrame as NativeAdView
            ViewBindings.findChildViewById<CardView>(adFrame, R.id.cardIcon)
                ?: throw NullPointerException("Missing required view with ID: " + adFrame.resources.getResourceName(R.id.cardIcon))
            ViewBindings.findChildViewById<ConstraintLayout>(adFrame, R.id.constraintHeader)
                ?: throw NullPointerException("Missing required view with ID: " + adFrame.resources.getResourceName(R.id.constraintHeader))
            val btnSubmit = ViewBindings.findChildViewById<TextView>(view, R.id.btnsubmit)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnsubmit))
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cardBg)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardBg))
            val layout = view as FrameLayout
            // The submit button's clicks go to MultiActionClickListener with action code 5.
            btnSubmit.setOnClickListener(MultiActionClickListener(fragment, 5))
            adView.mediaView = adMedia
            // Any ImageView added later under the media view gets CENTER_INSIDE, so its image is
            // scaled down to fit without cropping.
            adView.mediaView?.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) {
                    if (child is ImageView) {
                        child.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                }

                override fun onChildViewRemoved(parent: View?, child: View?) {
                }
            })
            adView.headlineView = adHeadline
            adView.callToActionView = adCallToAction
            // exitNativeAd was checked non-null on entering this branch; its callToAction, body
            // and headline may each still be null.
            adCallToAction.text = fragment.exitNativeAd?.callToAction
            adBody.text = fragment.exitNativeAd?.body
            (adView.headlineView as TextView).text = fragment.exitNativeAd?.headline
            adIcon.setImageDrawable(fragment.exitNativeAd?.icon?.drawable)
            // Asset views are registered above before the ad is bound, as the Google Mobile Ads
            // native API expects.
            adView.setNativeAd(fragment.exitNativeAd!!)
            adView.show()
            // The shared activity is set before attachView, and the single sheet instance is
            // created and stored only on first use.
            FileMenuSheet.activity = fragment.requireActivity()
            fragment.exitDialog = FileMenuSheet.attachView(FileMenuSheet.instance ?: FileMenuSheet().also {
                FileMenuSheet.instance = it
            }, layout, true)?.show()
            // exitDialog is null when attachView returned null, and then no dismiss listener is
            // attached.
            val sheet = fragment.exitDialog
            if (sheet != null) {
                sheet.setOnDismissListener(DialogDismissListener(fragment))
            }
        } else {
            // Exits at once if the user has already rated or the stored rating date is under one
            // day old, e.g. daysSince returning 0.
            if (fragment.storage.isRated() || activity.daysSince(
                    fragment.storage.ratingDate
                ) < 1
            ) {
                activity.finish()
                return
            } else {
                // The date is recorded before the prompt appears, so the check above can compare
                // against it on the next back press.
                fragment.storage.recordRatingDate()
                RatingDialogFragment.Companion.newInstance({
                    // The activity finishes only when the result is true; false or null keeps the
                    // app open.
                    if (it == true) {
                        activity.finish()
                    }
                }, 3).show(fragment.childFragmentManager, "Rating Dialog")
                return
            }
        }
    }
}
