package app.main.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind selects the behaviour: 0 shows an event, 1 finishes the activity, anything else starts or
 * stops GPS tracking.
 */
public final class MainEventObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainEventObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                MainActivity this$0 = activity;
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.showEvent(event);
                return;
            case 1:
                Activity current = activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(current, "this$0");
                // The Boolean value is ignored; any emission on this stream finishes the activity.
                current.finish();
                return;
            default:
                Context context = activity;
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullExpressionValue(enabled, "it");
                if (enabled.booleanValue()) {
                    Intent intent = new Intent(context, GpsTrackingService.class);
                    // From API 26 a background-started service must be started as a foreground
                    // service; ContextCompat picks the call for the API level.
                    ContextCompat.startForegroundService(context, intent);
                    return;
                } else {
                    // False stops the tracking service; stopping one that is not running has no
                    // effect.
                    context.stopService(new Intent(context, GpsTrackingService.class));
                    return;
                }
        }
    }
}
