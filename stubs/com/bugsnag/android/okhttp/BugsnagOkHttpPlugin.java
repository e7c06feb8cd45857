// Stand-in for Bugsnag's OkHttp plugin (not served here): an EventListener leaving a REQUEST breadcrumb per finished call.
package com.bugsnag.android.okhttp;

import android.os.SystemClock;

import com.bugsnag.android.BreadcrumbType;
import com.bugsnag.android.Client;
import com.bugsnag.android.Plugin;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;

public class BugsnagOkHttpPlugin extends EventListener implements Plugin {
    private final Map<Call, Long> starts = new ConcurrentHashMap<>();
    private volatile Client client;

    @Override
    public void load(Client client) {
        this.client = client;
    }

    @Override
    public void unload() {
        client = null;
    }

    @Override
    public void callStart(Call call) {
        starts.put(call, SystemClock.elapsedRealtime());
    }

    @Override
    public void callEnd(Call call) {
        // Every completed call is logged here as succeeded, whatever its HTTP status, and without
        // the status or content lengths; the real plugin records the response status and names a
        // call with an error status an error rather than a success.
        leave(call, "OkHttp call succeeded");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        leave(call, "OkHttp call failed");
    }

    private void leave(Call call, String message) {
        Long start = starts.remove(call);
        Client target = client;
        if (start == null || target == null) return;
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("method", call.request().method());
        metadata.put("url", call.request().url().toString());
        metadata.put("duration", SystemClock.elapsedRealtime() - start);
        target.leaveBreadcrumb(message, metadata, BreadcrumbType.REQUEST);
    }
}
