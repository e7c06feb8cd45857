package app.client;

import com.bugsnag.android.BreadcrumbType;

import java.util.HashMap;
import java.util.Iterator;

import functions.SuspendCallback;
import observer.StateObserver;

public final class OrientationChangeHandler implements SuspendCallback {
    public final BugsnagClient client;

    public OrientationChangeHandler(BugsnagClient client) {
        this.client = client;
    }

    /**
     * Leaves the breadcrumb before notifying observers, so it is recorded even when nobody
     * listens.
     */
    @Override
    public final Object invoke(Object f, Object t) {
        String fromOrientation = (String) f;
        String toOrientation = (String) t;

        HashMap<String, Object> data = new HashMap();
        data.put("from", fromOrientation);
        data.put("to", toOrientation);
        this.client.leaveBreadcrumb("Orientation changed", BreadcrumbType.STATE, data);

        StateObservable observable = this.client.stateObservable;
        // The event is built only when at least one observer is registered.
        if (!observable.getObservers$bugsnag_android_core_release().isEmpty()) {
            com.bugsnag.android.n_2.m_2 event = new com.bugsnag.android.n_2.m_2();
            Iterator<StateObserver> iterator = observable.getObservers$bugsnag_android_core_release().iterator();
            while (iterator.hasNext()) {
                iterator.next().onStateChange(event);
            }
        }
        // Always returns null; the callback yields no result.
        return null;
    }
}
