package util

import resource.Resource
import sportid.sportIdApiCall

fun <T> Resource<T>.dataOrNull(): T? = data

/**
 * Runs a repository call so that an exception it throws becomes an error result instead of
 * escaping.
 */
suspend fun <T> safeApiCall(call: suspend () -> Resource<T>): Resource<T> {
    // A thrown exception comes back from here as an error result.
    val result = sportIdApiCall(call)
    // When there is no data, the status and error are kept.
    return result.data ?: Resource(result.status, null, result.error)
}
