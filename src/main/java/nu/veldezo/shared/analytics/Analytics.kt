package nu.veldezo.shared.analytics

/**
 * FIREBASE is the only provider defined here.
 */
object Analytics {
    /** The services an event is logged to. */
    enum class Provider {
        /**
         * This is the only value, so any check against Provider can only ever match FIREBASE.
         */
        FIREBASE,
    }
}
