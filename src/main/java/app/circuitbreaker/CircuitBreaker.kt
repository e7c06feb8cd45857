package app.circuitbreaker

import nu.veldezo.shared.data.model.NetworkError

/**
 * The API answers 503 while it sheds load; the app then shows the circuit-breaker dialog instead
 * of an error message.
 */
object CircuitBreaker {
    /**
     * Only code 503 trips it; other server errors, like 500, do not.
     */
    fun isTripped(error: NetworkError): Boolean = error.code == 503
}
