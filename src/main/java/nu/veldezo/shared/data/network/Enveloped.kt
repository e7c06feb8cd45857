package nu.veldezo.shared.data.network

/**
 * The response body is wrapped as {"data": ...}; ResponseConverterFactory unwraps it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Enveloped
