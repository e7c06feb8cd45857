// Stand-in for Bugsnag (not served here): the static entry point to the in-memory Client.
package com.bugsnag.android;

import android.content.Context;

public final class Bugsnag {
    private static Client client;

    private Bugsnag() {
    }

    /** As the real start: only the first call makes a client. */
    public static synchronized Client start(Context context, Configuration config) {
        if (client == null) client = new Client(config);
        return client;
    }

    public static synchronized Client getClient() {
        if (client == null) throw new IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods");
        return client;
    }
}
