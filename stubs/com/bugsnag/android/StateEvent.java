// Stand-in for Bugsnag (not served here): the state changes sent to observers.
package com.bugsnag.android;

public abstract class StateEvent {
    public static final class UpdateOrientation extends StateEvent {
        public final String orientation;

        public UpdateOrientation(String orientation) {
            this.orientation = orientation;
        }
    }

    /**
     * The real Bugsnag UpdateMemoryTrimEvent also carries the low-memory flag and numeric trim
     * level; this one keeps only the description.
     */
    public static final class UpdateMemoryTrimEvent extends StateEvent {
        public final String memoryTrimLevelDescription;

        public UpdateMemoryTrimEvent(String memoryTrimLevelDescription) {
            this.memoryTrimLevelDescription = memoryTrimLevelDescription;
        }
    }
}
