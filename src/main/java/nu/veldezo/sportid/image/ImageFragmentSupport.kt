package nu.veldezo.sportid.image

import android.content.Intent
import android.view.View
import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation

/** What the image screens need from the activity that hosts them. */
interface ActivityBridge {
    fun popBackStack()

    /** Opens the gallery; [onSelected] gets the result data and code (image at most [maxSize] px). */
    fun requestGalleryImage(maxSize: Int, onSelected: (Intent?, Int) -> Unit)
}

internal fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Unlike gone(), the view keeps its space in the layout.
 */
internal fun View.invisible() {
    visibility = View.INVISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}

/** Loads [url] cropped to a circle; [background] shows while there is no image. [onDone] runs after the load. */
internal fun ImageView.loadCircularAvatar(url: String?, background: View, onDone: (() -> Unit)? = null) {
    // With no URL the image is cleared and the background shown. onDone still runs, so callers get
    // a callback on every path.
    if (url == null) {
        setImageDrawable(null)
        background.visible()
        onDone?.invoke()
        return
    }
    load(url) {
        transformations(CircleCropTransformation())
        // The background hides only on success; a failed load leaves it showing.
        listener(
            onSuccess = { _, _ -> background.gone(); onDone?.invoke() },
            onError = { _, _ -> background.visible(); onDone?.invoke() }
        )
    }
}
