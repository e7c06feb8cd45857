// Stand-in for Bugsnag (not served here): the start configuration; the plugins are used, the other
// settings are only kept.
package com.bugsnag.android;

import android.content.Context;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class Configuration {
    private final String apiKey;
    final Set<Plugin> plugins = new LinkedHashSet<>();
    public boolean debug;
    public SessionTracker sessionTracker;
    public long launchDurationMillis = 5000L;
    public Logger logger = msg -> Log.w("Bugsnag", msg);
    public String releaseStage;
    public Integer appVersionCode;
    public Set<String> projectPackages;

    public Configuration(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Reads the key from the manifest meta-data "com.bugsnag.android.API_KEY", if any. */
    public static Configuration load(Context context) {
        String key = null;
        try {
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            if (meta != null) key = meta.getString("com.bugsnag.android.API_KEY");
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        return new Configuration(key);
    }

    public String getApiKey() {
        return apiKey;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }
}
