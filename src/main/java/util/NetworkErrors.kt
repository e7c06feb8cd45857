package util

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import nu.veldezo.shared.data.model.NetworkError
import retrofit2.Response
import java.io.IOException

/**
 * Reads the server's error body (`{"message": ..., "errors": {field: [...]}}`) with the response
 * code; null when the body carries neither, or is no such JSON.
 */
fun Response<*>.parseNetworkError(moshi: Moshi): NetworkError? {
    // Without an error body, null is returned and nothing is read.
    val body = errorBody() ?: return null
    val error = try {
        // use closes the body whether parsing succeeds or fails.
        body.use { moshi.adapter(NetworkError::class.java).fromJson(it.source()) }
    } catch (e: IOException) {
        null
    } catch (e: JsonDataException) {
        null
    }
    // The HTTP status comes from the response, not from the body.
    return error?.takeIf { it.message != null || it.errors != null }?.copy(code = code())
}
