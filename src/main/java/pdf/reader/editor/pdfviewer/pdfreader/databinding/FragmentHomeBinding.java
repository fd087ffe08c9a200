/*
 * Inflates fragment_home and resolves every listed view in the constructor through find, which
 * throws on the first absent id. The shimmer, native ad and banner slots are included sub-layouts:
 * their container is found by id first, then wrapped by that sub-layout's own binding through
 * bind. Because the constructor runs the lookups in a fixed order, that order decides which
 * missing view is reported when several are absent.
 */
package pdf.reader.editor.pdfviewer.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BannerAdBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.ShimmerLayoutBinding;
import pdf.reader.editor.pdfviewer.pdfreader.R;

/** Binds fragment_home: the two toolbars, the file list and the home and search ad slots. */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView txtHomeTitle;
    @NonNull
    public final RelativeLayout mainToolbar;
    @NonNull
    public final RelativeLayout searchToolbar;
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final AppCompatImageView searchView;
    @NonNull
    public final AppCompatImageView imgClearText;
    @NonNull
    public final AppCompatImageView imgSearchBack;
    @NonNull
    public final AppCompatImageView moreButton;
    @NonNull
    public final AppCompatImageView imgRecent;
    @NonNull
    public final AppCompatImageView imgSettings;
    public final AppCompatImageView imgNewFile;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerLayoutBinding shimmer;
    @NonNull
    public final ShimmerLayoutBinding shimmer1;
    @NonNull
    public final ShimmerLayoutBinding shimmerSearch;
    @NonNull
    public final NativeAdBinding nativeAdLayout;
    @NonNull
    public final NativeAdBinding nativeAdLayout1;
    @NonNull
    public final NativeAdBinding nativeAdLayoutSearch;
    @NonNull
    public final BannerAdBinding bannerView;
    @NonNull
    public final BannerAdBinding bannerView1;

    /**
     * Runs the lookups in field order, from txtHomeTitle down to bannerView1, and stops by
     * throwing at the first missing view.
     */
    private FragmentHomeBinding(View root) {
        // The cast assumes the layout's root is a LinearLayout; otherwise it throws
        // ClassCastException before any lookup runs.
        this.rootView = (LinearLayout) root;
        this.txtHomeTitle = find(root, R.id.txtHomeTitle);
        this.mainToolbar = find(root, R.id.mainToolbar);
        this.searchToolbar = find(root, R.id.searchToolbar);
        this.edtSearch = find(root, R.id.edtSearch);
        this.searchView = find(root, R.id.searchView);
        this.imgClearText = find(root, R.id.imgClearText);
        this.imgSearchBack = find(root, R.id.imgSearchBack);
        this.moreButton = find(root, R.id.moreButton);
        this.imgRecent = find(root, R.id.imgRecent);
        this.imgSettings = find(root, R.id.imgSettings);
        this.imgNewFile = find(root, R.id.imgNewFile);
        this.recyclerView = find(root, R.id.recyclerView);
        // The three shimmer slots share one binding type on different container ids, so each gets
        // its own ShimmerLayoutBinding over its own subtree.
        this.shimmer = ShimmerLayoutBinding.bind(find(root, R.id.shimmer));
        this.shimmer1 = ShimmerLayoutBinding.bind(find(root, R.id.shimmer1));
        this.shimmerSearch = ShimmerLayoutBinding.bind(find(root, R.id.shimmerSearch));
        // The same pattern applies to the three native ad slots and, below, the two banners: each
        // container found here is handed to its sub-layout binding.
        this.nativeAdLayout = NativeAdBinding.bind(find(root, R.id.nativeAdLayout));
        this.nativeAdLayout1 = NativeAdBinding.bind(find(root, R.id.nativeAdLayout1));
        this.nativeAdLayoutSearch = NativeAdBinding.bind(find(root, R.id.nativeAdLayoutSearch));
        this.bannerView = BannerAdBinding.bind(find(root, R.id.bannerView));
        this.bannerView1 = BannerAdBinding.bind(find(root, R.id.bannerView1));
    }

    private static <V extends View> V find(View root, int id) {
        V view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so parent only supplies layout parameters.
        // When attaching is requested, it happens in the next step through addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return new FragmentHomeBinding(root);
    }
}
