// Stand-in for Bugsnag (not served here): holds the observers a state change is sent to.
package com.bugsnag.android;

import com.bugsnag.android.internal.StateObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseObservable {
    private final List<StateObserver> observers = new CopyOnWriteArrayList<>();

    public final List<StateObserver> getObservers$bugsnag_android_core_release() {
        return observers;
    }
}
