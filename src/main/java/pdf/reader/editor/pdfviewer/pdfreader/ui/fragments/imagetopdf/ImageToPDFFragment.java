/*
 * Builds the image-to-PDF screen as a three-column grid of images fed by the view model's
 * imageList, while picked pages are collected in selectedImages. initAllViews wires the grid and
 * the back and convert buttons. It then subscribes to imageList and starts loadImages, so the
 * observer is already attached when loading begins.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.imagetopdf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.compress.ToolClickListener;
import app.listeners.ActionClickListener3;
import imagetopdf.ImagePickAdapter;
import imagetopdf.ImageToPDFViewModel;
import imagetopdf.LoadImagesCoroutineKt;
import pagedata.PageItem;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.FragmentImageToPdfBinding;

/**
 * Image to PDF screen: a grid of the device's images; the picked ones, in the order picked,
 * become the pages of a new PDF.
 */
public final class ImageToPDFFragment extends BaseFragment<FragmentImageToPdfBinding, ImageToPDFViewModel> {
    public final ArrayList<PageItem> selectedImages = new ArrayList<>();

    @Override
    public Class<ImageToPDFViewModel> getViewModel() {
        return ImageToPDFViewModel.class;
    }

    @Override
    public FragmentImageToPdfBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageToPdfBinding.inflate(inflater, container);
    }

    @Override
    public void initAllViews() {
        FragmentImageToPdfBinding binding = getMViewDataBinding();
        // The adapter is built with selectedImages, the same list the convert step later reads
        // from this fragment.
        ImagePickAdapter adapter = new ImagePickAdapter(selectedImages);
        // Three columns per row.
        binding.imagesRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.imagesRecyclerView.setAdapter(adapter);
        binding.imgBack.setOnClickListener(new ToolClickListener(this, 3));
        binding.btnConvert.setOnClickListener(new ActionClickListener3(this, 4));
        // Each emission replaces the adapter's items completely and then redraws the whole grid,
        // so an empty list clears it.
        getMViewModel().imageList.observe(getViewLifecycleOwner(), images -> {
            adapter.getItems().clear();
            adapter.getItems().addAll(images);
            adapter.notifyDataSetChanged();
        });
        // Runs after the observer above is attached and receives both the activity and the view
        // model.
        LoadImagesCoroutineKt.loadImages(requireActivity(), getMViewModel());
    }
}
