package images

import android.widget.ImageView
import coil.dispose

/** Cancels the image request running for this view, if any. */
fun ImageView.cancelImageLoad() = dispose()
