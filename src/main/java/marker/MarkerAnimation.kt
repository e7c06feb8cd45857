package marker

/**
 * A marker movement on the tracking map; [run] suspends until it has finished.
 */
interface MarkerAnimation {
    /**
     * Callers can await run to play movements one after another.
     */
    suspend fun run()
}
