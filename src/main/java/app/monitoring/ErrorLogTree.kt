package app.monitoring

import android.util.Log
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import com.bugsnag.android.Bugsnag
import retrofit2.HttpException
import timber.log.Timber

/**
 * Log messages from app to Bugsnag
 *
 * Excludes verbose and debug messages,
 * ignores specific Retrofit HttpExceptions as well as cancellation, timeout and unknown host exceptions,
 * and reports the message as an Exception when no throwable is given.
 */
class ErrorLogTree : Timber.Tree() {
    /**
     * Verbose and debug messages are dropped before any throwable check, so they never reach the
     * reporter even with an exception attached.
     */
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        if (throwable != null) {
            val shouldIgnore = when (throwable) {
                is HttpException -> when (throwable.code()) {
                    // Only these HTTP status codes are suppressed; any other HttpException
                    // code is still reported.
                    401, 403, 409, 422 -> true
                    else -> false
                }

                else -> throwable is CancellationException || throwable is SocketTimeoutException || throwable is UnknownHostException
            }
            if (shouldIgnore) {
                return
            }
        }

        // Without a throwable, the message is wrapped in a new Exception so warnings and errors
        // still produce a report.
        Bugsnag.getClient().notify(throwable ?: Exception(message), null)
    }
}
