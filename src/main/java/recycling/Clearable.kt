package recycling

/** A view holder that lets go of its images when it is recycled. */
interface Clearable {
    /**
     * Must let go of the holder's images so the reused row shows none of the old ones.
     */
    fun recycle()
}
