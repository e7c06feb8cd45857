/*
 * CameraState carries the lens and camera configuration, and withOverlay draws an overlay file
 * onto a photo. The same overlay files feed a full-page pager adapter and a thumbnail row adapter
 * whose taps report a position. PageChangeListener keeps the thumbnail row scrolled to the pager's
 * page.
 */
package nu.veldezo.event_core.feature.selfie

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.mylaps.eventapp.boslandtrail2021.R
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import java.io.File
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.main.MainViewModelState

/** The camera the selfie screen opens: lens and configuration. */
sealed class CameraState(
    val lensPosition: LensPositionSelector = back(),
    val configuration: CameraConfiguration = CameraConfiguration.default()
) {
    object Idle : CameraState()
    /**
     * Only the lens differs from Idle, which uses the back lens and default configuration.
     */
    object Front : CameraState(lensPosition = front())
}

/** This picture with the [overlay] image drawn over it, stretched to its size; itself without one. */
fun Bitmap.withOverlay(overlay: File?): Bitmap {
    // No overlay, or a file that does not decode, returns this same bitmap rather than a copy.
    val frame = overlay?.let { BitmapFactory.decodeFile(it.path) } ?: return this
    // A mutable ARGB_8888 copy, since Canvas needs a mutable bitmap; the receiver stays unchanged.
    return copy(Bitmap.Config.ARGB_8888, true).also {
        // A null source rect takes the whole overlay, stretched to the photo: e.g. 1080×1080 drawn
        // onto 1080×1920 is stretched vertically.
        Canvas(it).drawBitmap(frame, null, Rect(0, 0, width, height), null)
    }
}

internal val MainViewModel.state: LiveData<MainViewModelState>
    get() = profile.map { MainViewModelState(it) }

class OverlayHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

/** Overlay images over the camera preview: one full page each ([CameraPreviewAdapter]) or a thumbnail row ([OverlayAdapter]). */
open class OverlayImagesAdapter(private val fullPage: Boolean, private val onClick: ((Int) -> Unit)? = null) :
    ListAdapter<File, OverlayHolder>(FileDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlayHolder {
        // ViewPager2 pages must fill the pager; thumbnails are 64dp squares, e.g. 160px at density
        // 2.5.
        val size = if (fullPage) ViewGroup.LayoutParams.MATCH_PARENT else (64 * parent.resources.displayMetrics.density).toInt()
        return OverlayHolder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            // FIT_CENTER shows all of a page's overlay; CENTER_CROP fills the thumbnail square.
            scaleType = if (fullPage) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindViewHolder(holder: OverlayHolder, position: Int) {
        holder.image.load(getItem(position))
        // The position is read at tap time; without onClick, as in CameraPreviewAdapter, taps do
        // nothing.
        holder.image.setOnClickListener { onClick?.invoke(holder.bindingAdapterPosition) }
    }

    private object FileDiff : DiffUtil.ItemCallback<File>() {
        /**
         * Files compare by path, so the same path counts as the same, unchanged item.
         */
        override fun areItemsTheSame(oldItem: File, newItem: File) = oldItem == newItem
        override fun areContentsTheSame(oldItem: File, newItem: File) = oldItem == newItem
    }
}

class CameraPreviewAdapter : OverlayImagesAdapter(fullPage = true)

class OverlayAdapter(onClick: (Int) -> Unit) : OverlayImagesAdapter(fullPage = false, onClick = onClick)

/** Keeps the thumbnail row on the overlay shown in the pager. */
class PageChangeListener(private val fragment: SelfieFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The pager's index is reused, so both adapters need the files in the same order; nothing
        // happens once the view is gone.
        fragment.view?.findViewById<RecyclerView>(R.id.overlayRecycler)?.smoothScrollToPosition(position)
    }
}
