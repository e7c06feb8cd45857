// Stand-in for Bugsnag (not served here): the memory state the client last saw, with its observers.
package com.bugsnag.android;

import android.content.ComponentCallbacks2;

public final class MemoryTrimState extends BaseObservable {
    public boolean foreground;
    public Integer trimLevel;

    /** The trim level in words, as breadcrumbs show it. */
    public String getTrimLevelDescription() {
        if (trimLevel == null) return "None";
        switch (trimLevel) {
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE: return "Complete";
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE: return "Moderate";
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND: return "Background";
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN: return "UI hidden";
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL: return "Running critical";
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW: return "Running low";
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE: return "Running moderate";
            default: return "Unknown (" + trimLevel + ")";
        }
    }
}
