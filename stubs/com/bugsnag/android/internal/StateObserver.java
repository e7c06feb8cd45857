// Stand-in for Bugsnag (not served here): an observer of the client's state changes.
package com.bugsnag.android.internal;

import com.bugsnag.android.StateEvent;

public interface StateObserver {
    void onStateChange(StateEvent event);
}
