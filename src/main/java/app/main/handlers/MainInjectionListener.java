package app.main.handlers;

import nu.veldezo.event_core.feature.main.MainActivity;

/**
 * Runs when the activity's injection hook fires and injects the activity's dependencies through
 * its generated component.
 */
public final class MainInjectionListener implements contextaware.InjectionListener {
    public final HiltMainActivity activity;

    public MainInjectionListener(HiltMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInject() {
        HiltMainActivity hiltActivity = activity;
        // The flag makes repeated callbacks inject only once; it is set before injecting, so a
        // re-entrant call during inject does nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((MainActivityInjector) hiltActivity.generatedComponent()).inject((MainActivity) hiltActivity);
        }
    }
}
