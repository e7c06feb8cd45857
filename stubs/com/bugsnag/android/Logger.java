// Stand-in for Bugsnag (not served here): the logger a Configuration warns through.
package com.bugsnag.android;

public interface Logger {
    void w(String msg);
}
