// Stand-in for Bugsnag (not served here): the session tracker a Configuration holds; no sessions are sent.
package com.bugsnag.android;

public class SessionTracker {
}
