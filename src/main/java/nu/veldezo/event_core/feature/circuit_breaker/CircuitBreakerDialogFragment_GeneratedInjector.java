/*
 * Injector called by Hilt_CircuitBreakerDialogFragment on its component, with no fragment
 * argument.
 */
package nu.veldezo.event_core.feature.circuit_breaker;

public interface CircuitBreakerDialogFragment_GeneratedInjector {
    void injectCircuitBreakerDialogFragment();
}
