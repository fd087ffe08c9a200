package imagetopdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SplitItemBinding
import coil.load
import pagedata.PageItem
import pdf.reader.editor.pdfviewer.pdfreader.R
import java.io.File

/**
 * Image grid of the Image to PDF screen; a tap adds the image to selected or takes it out, and
 * the badge shows its place in the selection (the page order of the PDF).
 */
class ImagePickAdapter(private val selected: MutableList<PageItem>) :
    RecyclerView.Adapter<ImagePickAdapter.ImageHolder>() {
    val items = ArrayList<PageItem>()

    class ImageHolder(val binding: SplitItemBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(SplitItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        holder.binding.imgThumbnail.load(File(item.path!!))
        val order = selected.indexOf(item)
        holder.binding.imgSelected.setImageResource(if (order >= 0) R.drawable.ic_selected else R.drawable.ic_unselected)
        holder.binding.txtPageNumber.text = if (order >= 0) (order + 1).toString() else ""
        holder.itemView.setOnClickListener {
            if (!selected.remove(item)) selected.add(item)
            notifyDataSetChanged()
        }
    }
}
