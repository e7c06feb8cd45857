package nu.veldezo.event_core.feature.circuit_breaker;

import nu.veldezo.event_core.feature.base.HiltDialogBase;

/**
 * Hilt base of CircuitBreakerDialogFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_CircuitBreakerDialogFragment extends HiltDialogBase {
    /**
     * The layout id goes unchanged to the base constructor.
     */
    Hilt_CircuitBreakerDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((CircuitBreakerDialogFragment_GeneratedInjector) component).injectCircuitBreakerDialogFragment();
    }
}
