package util

import errors.NetworkErrorHandler
import resource.Resource

fun <T> Resource<T>.dataOrNull(): T? = data

/**
 * Hands an error on to [NetworkErrorHandler] and returns the data of a successful call.
 */
fun <T> handleResult(resource: Resource<T>): T? {
    resource.error?.let(NetworkErrorHandler::handle)
    return resource.data
}
