// Stand-in for Bugsnag (not served here): a notified error, as passed to an OnErrorCallback.
package com.bugsnag.android;

public class Event {
    private final Throwable originalError;

    Event(Throwable originalError) {
        this.originalError = originalError;
    }

    public Throwable getOriginalError() {
        return originalError;
    }
}
