package sportid

import com.squareup.moshi.JsonDataException
import logging.AppLogger
import nu.veldezo.shared.data.network.Status
import resource.Resource
import retrofit2.HttpException
import util.parseNetworkError
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> sportIdApiCall(call: suspend () -> T): Resource<T> {
    // Perform backend call
    return try {
        Resource(Status.SUCCESS, call.invoke(), null)
    } catch (e: Exception) {
        // Cancellation is rethrown so structured concurrency keeps working; the
        // CancellationException branch below is never reached.
        when (e) {
            is CancellationException -> throw e
        }
        // Log the API call error
        AppLogger.e(e)

        // Parse network error message, if present
        val error = when (e) {
            is HttpException -> e.response()?.parseNetworkError(RoomCoroutines.moshi) ?: RoomCoroutines.toNetworkError(e.code())
            // When the server stops responding on Android the socket timeout is caught here
            is SocketTimeoutException -> RoomCoroutines.toNetworkError(-2)
            // Cannot reach host when there's no active internet connection
            is UnknownHostException -> RoomCoroutines.toNetworkError(0)

            is CancellationException -> null

            // The response could not be parsed
            is JsonDataException -> RoomCoroutines.toNetworkError(-3)

            // All other errors
            else -> RoomCoroutines.toNetworkError(-1)
        }

        // Return the error
        return Resource(Status.ERROR, null, error)
    }
}
