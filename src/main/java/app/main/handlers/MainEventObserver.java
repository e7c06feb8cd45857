package app.main.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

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
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                MainActivity this$0 = activity;
                Event event = (Event) value;
                int i = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.showEvent(event);
                return;
            case 1:
                Activity current = activity;
                Boolean bool = (Boolean) value;
                int i2 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(current, "this$0");
                // The Boolean value is ignored; any emission on this stream finishes the activity.
                current.finish();
                return;
            default:
                Context context = activity;
                Boolean enabled = (Boolean) value;
                int i3 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullExpressionValue(enabled, "it");
                if (enabled.booleanValue()) {
                    GpsTrackingService.Companion companion = GpsTrackingService.Companion;
                    Intent intent = new Intent(context, GpsTrackingService.class);
                    // From API 26 a background-started service must be started as a foreground
                    // service, so the newer call is used there.
                    if (Build.VERSION.SDK_INT >= 26) {
                        context.startForegroundService(intent);
                        return;
                    } else {
                        context.startService(intent);
                        return;
                    }
                } else {
                    GpsTrackingService.Companion companion2 = GpsTrackingService.Companion;
                    // False stops the tracking service; stopping one that is not running has no
                    // effect.
                    context.stopService(new Intent(context, GpsTrackingService.class));
                    return;
                }
        }
    }
}
