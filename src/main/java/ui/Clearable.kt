package ui

/** A row whose image is cleared before it is bound again. */
interface Clearable {
    /**
     * Called before the row is bound again, so an old image never shows on it.
     */
    fun clearImage()
}
