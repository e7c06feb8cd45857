/*
 * Serves two MainActivity streams chosen by kind. Kind 0 takes a NetworkError and either opens the
 * circuit-breaker dialog or shows the error's message in the activity's snackbar. Any other kind
 * takes a Participant and navigates to its directions.
 */
package app.main.handlers;

import androidx.lifecycle.Observer;

import app.circuitbreaker.CircuitBreaker;
import app.extensions.NavigationKt;

import com.mylaps.eventapp.boslandtrail2021.R;

import com.google.android.material.snackbar.Snackbar;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.shared.data.model.NetworkError;

public final class MainErrorObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainErrorObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                NetworkError error = (NetworkError) value;
                // A tripped breaker takes precedence, so no snackbar text is shown for that error.
                if (CircuitBreaker.INSTANCE.isTripped(error)) {
                    activity.getNavController().navigate(R.id.action_global_circuitBreakerDialogFragment);
                    return;
                } else {
                    String message = error.getMessage(activity);
                    // Errors with no message for this context are dropped without any feedback.
                    if (message == null) return;
                    // The lazy holds one snackbar, so a newer error replaces the text of one
                    // already showing.
                    Snackbar messageBar = activity.messageBarLazy.getValue();
                    messageBar.setText(message);
                    messageBar.show();
                    return;
                }
            default:
                Participant participant = (Participant) value;
                NavigationKt.navigateSafe(activity.getNavController(), participant.directions());
        }
    }
}
