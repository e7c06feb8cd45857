package resource

import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status

/**
 * The outcome of a call: [data] on success, [error] on failure.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: NetworkError?,
)
