package imaging

import android.widget.ImageView
import coil.dispose

object ImageViewUtils {
    /** Cancels the pending image load of [view] ([name] and [target] only name it, as the callers pass it twice). */
    @JvmStatic
    fun clear(view: ImageView, name: String, target: ImageView) = view.dispose()
}
