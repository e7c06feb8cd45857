/*
 * Runs Room work from coroutines and maps numeric network error codes to NetworkError values
 * carrying a string resource message. Both database helpers call the callable directly inside an
 * open transaction; otherwise they move it to a dispatcher taken from the database. moshi is
 * shared with sportIdApiCall's error parsing.
 */
package sportid

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import com.mylaps.eventapp.boslandtrail2021.R
import com.squareup.moshi.Moshi
import database.queryDispatcher
import database.transactionDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import nu.veldezo.shared.data.model.NetworkError
import java.util.concurrent.Callable
import kotlin.coroutines.resumeWithException

object RoomCoroutines {
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var moshi: Moshi

    suspend fun <T> runDatabaseCallWithSignal(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<T>): T {
        return if (db.isOpen && db.inTransaction()) callable.call() else {
            val dispatcher = db.queryDispatcher()
            suspendCancellableCoroutine<T> { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        continuation.resume(callable.call()) { }
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
                // Cancelling the waiting coroutine cancels the query through the signal and stops
                // the launched job.
                continuation.invokeOnCancellation {
                    signal?.cancel()
                    job.cancel()
                }
            }
        }
    }

    suspend fun <T> runDatabaseCall(db: RoomDatabase, callable: Callable<T>): T {
        return if (db.isOpen && db.inTransaction()) {
            callable.call()
        } else {
            val dispatcher = db.transactionDispatcher()
            return withContext(dispatcher) { callable.call() }
        }
    }

    /**
     * Maps a network error code to a [NetworkError].
     *
     * Codes from 501 to 600 are treated as server errors.
     */
    fun toNetworkError(errorCode: Int): NetworkError {

        val errorMessage = when {
            errorCode == 401 -> R.string.network_error_unauthorized
            errorCode == 404 -> R.string.network_error_not_found
            errorCode == 0 -> R.string.network_error_no_connection
            errorCode == -2 -> R.string.network_error_timeout
            // For example, 503 gives the server-busy message. The -2 and 0 that sportIdApiCall
            // passes for timeouts and unknown hosts get the timeout and no-connection messages,
            // while its -1 and -3 fall through to generic.
            errorCode in 501..600 -> R.string.network_error_server_busy
            else -> R.string.network_error_generic
        }

        return NetworkError(null, errorMessage, null, errorCode)
    }
}
