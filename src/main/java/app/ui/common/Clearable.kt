package app.ui.common

/** A view holder that drops what it shows (pending image loads) when it is recycled. */
interface Clearable {
    /**
     * TimelineAdapter calls this from onViewRecycled, before the holder is bound again.
     */
    fun clear()
}
