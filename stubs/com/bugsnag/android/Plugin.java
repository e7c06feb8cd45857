// Stand-in for Bugsnag (not served here): a plugin loaded by Bugsnag.start.
package com.bugsnag.android;

public interface Plugin {
    void load(Client client);

    void unload();
}
