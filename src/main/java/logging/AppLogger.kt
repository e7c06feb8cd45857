package logging

import timber.log.Timber

/**
 * The app's log, written through Timber.
 */
object AppLogger {
    /**
     * Timber drops messages when no Tree is planted.
     */
    fun d(message: String) = Timber.d(message)

    fun e(throwable: Throwable) = Timber.e(throwable)
}
