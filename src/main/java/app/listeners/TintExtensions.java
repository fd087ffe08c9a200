package app.listeners;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Tints an icon with a colour resource, read through the fragment's context.
 */
public final class TintExtensions {
    private TintExtensions() {
    }

    public static void setTint(Fragment fragment, int colorRes, ImageView imageView) {
        imageView.setColorFilter(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
