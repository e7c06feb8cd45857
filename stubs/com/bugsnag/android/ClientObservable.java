// Stand-in for Bugsnag (not served here): the client's observers of state changes.
package com.bugsnag.android;

public final class ClientObservable extends BaseObservable {
}
