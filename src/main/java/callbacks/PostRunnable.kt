package callbacks

import timeline.header.HeaderTextViewHolder

/**
 * Posted after a statistics holder's flow got its values: lays the value container out again with
 * the new views.
 */
class PostRunnable(
    private val holder: HeaderTextViewHolder,
) : Runnable {
    override fun run() {
        // Only requests a new layout; no view's content changes here.
        holder.binding.valueContainer.requestLayout()
    }
}
