package nu.veldezo.shared.data.model

import android.content.Context
import androidx.annotation.StringRes

/**
 * A failed call: a message from the server, or a string resource for a local cause, plus any
 * field errors and the HTTP code (or a negative local code).
 */
data class NetworkError(
    val message: String?,
    @StringRes val messageRes: Int?,
    val errors: Map<String, List<String>>?,
    val code: Int = -1,
) {
    /**
     * The server message first, then the resource text, then the first field error.
     */
    fun getMessage(context: Context): String? =
        message ?: messageRes?.let { context.getString(it) } ?: errors?.values?.flatten()?.firstOrNull()
}
