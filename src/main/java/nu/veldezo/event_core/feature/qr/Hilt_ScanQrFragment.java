package nu.veldezo.event_core.feature.qr;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of ScanQrFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ScanQrFragment extends HiltFragmentBase {
    Hilt_ScanQrFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ScanQrFragment_GeneratedInjector, else this cast throws
     * ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((ScanQrFragment_GeneratedInjector) component).injectScanQrFragment();
    }
}
