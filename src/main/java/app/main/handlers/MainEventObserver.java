/*
 * Applies one of three MainActivity reactions picked by kind. Kind 0 shows the emitted Event. Kind
 * 1 finishes the activity on any emission. Any other kind starts or stops GpsTrackingService from
 * a Boolean flag.
 */
package app.main.handlers;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;

public final class MainEventObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainEventObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Event event = (Event) value;
                activity.showEvent(event);
                return;
            case 1:
                Boolean closeApp = (Boolean) value;
                activity.finish();
                return;
            default:
                // A null value throws NullPointerException when it is unboxed below.
                Boolean enabled = (Boolean) value;
                if (enabled.booleanValue()) {
                    Intent intent = new Intent(activity, GpsTrackingService.class);
                    // From Android O, a service started while the app may be in the background
                    // must use startForegroundService, and the service must then call
                    // startForeground soon or the system stops the app.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.startForegroundService(intent);
                        return;
                    } else {
                        activity.startService(intent);
                        return;
                    }
                } else {
                    // Stopping on false is harmless when the service is not running.
                    activity.stopService(new Intent(activity, GpsTrackingService.class));
                    return;
                }
        }
    }
}
