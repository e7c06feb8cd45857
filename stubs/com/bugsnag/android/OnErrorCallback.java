// Stand-in for Bugsnag (not served here): returning false drops the error.
package com.bugsnag.android;

public interface OnErrorCallback {
    boolean onError(Event event);
}
