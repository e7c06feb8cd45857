// Stand-in for Bugsnag (not served here): the collection check its Configuration setters use.
package com.bugsnag.android;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A null collection counts as holding no null elements. */
    public static boolean containsNullElements(Collection<?> data) {
        if (data == null) return false;
        for (Object item : data) {
            if (item == null) return true;
        }
        return false;
    }
}
