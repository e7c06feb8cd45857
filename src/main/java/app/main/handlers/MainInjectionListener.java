/*
 * Injects MainActivity through its generated component when the activity's context becomes
 * available, but only the first time.
 */
package app.main.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import nu.veldezo.event_core.feature.main.MainActivity;

public final class MainInjectionListener implements OnContextAvailableListener {
    public final HiltMainActivity activity;

    public MainInjectionListener(HiltMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting injected before injecting means any later context callback skips injection, even
        // if this one threw.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
