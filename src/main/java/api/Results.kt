package api

import errors.NetworkErrorHandler
import resource.Resource

/**
 * Hands an error on to [NetworkErrorHandler] and returns the data of a successful call.
 */
fun <T> handleResult(resource: Resource<T>): T? {
    // The data is returned even after an error was handled, so a caller may get both.
    resource.error?.let(NetworkErrorHandler::handle)
    return resource.data
}
