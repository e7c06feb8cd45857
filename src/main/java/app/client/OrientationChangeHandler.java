/*
 * Handles an orientation change given as two strings. It records a state breadcrumb holding both
 * the old and new values, then sends an orientation update carrying only the new value to each
 * registered state observer. It always returns null.
 */
package app.client;

import com.bugsnag.android.BreadcrumbType;
import com.bugsnag.android.Client;
import com.bugsnag.android.ClientObservable;
import com.bugsnag.android.StateEvent;
import com.bugsnag.android.internal.StateObserver;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class OrientationChangeHandler implements Function2 {
    public final Client client;

    public OrientationChangeHandler(Client client) {
        this.client = client;
    }

    @Override
    public final Object invoke(Object from, Object to) {
        // Both arguments must be strings, or the casts fail.
        String fromOrientation = (String) from;
        String toOrientation = (String) to;

        HashMap<String, Object> data = new HashMap();
        data.put("from", fromOrientation);
        data.put("to", toOrientation);
        this.client.leaveBreadcrumb("Orientation changed", BreadcrumbType.STATE, data);

        ClientObservable observable = this.client.stateObservable;
        // With no observers, the update event is never built.
        if (!observable.getObservers$bugsnag_android_core_release().isEmpty()) {
            StateEvent.UpdateOrientation event = new StateEvent.UpdateOrientation(toOrientation);
            Iterator<StateObserver> iterator = observable.getObservers$bugsnag_android_core_release().iterator();
            while (iterator.hasNext()) {
                iterator.next().onStateChange(event);
            }
        }
        return null;
    }
}
