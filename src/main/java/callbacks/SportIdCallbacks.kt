package callbacks

/**
 * Lets the SportID layer tell the app that the login changed.
 */
object SportIdCallbacks {
    /**
     * Null until the app sets it, so callers must handle the case with no listener.
     */
    var listener: Listener? = null

    interface Listener {
        /**
         * Suspends, so it can only be called from a coroutine.
         */
        suspend fun setSignedIn(signedIn: Boolean)
    }
}
