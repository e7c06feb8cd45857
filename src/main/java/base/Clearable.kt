package base

import android.view.View

/** A row with an image to clear on recycle and a [foreground] that swipes over its background. */
interface Clearable {
    /**
     * Swipe handling moves only this view, leaving the background visible beneath it.
     */
    val foreground: View

    fun clearImage()
}
