package app.client;

import com.bugsnag.android.BreadcrumbType;

import java.util.Collections;
import java.util.Iterator;

import functions.SuspendCallback;
import observer.StateObserver;
import util.Intrinsics;

public final class TrimMemoryHandler implements SuspendCallback {
    public final BugsnagClient client;

    public TrimMemoryHandler(BugsnagClient client) {
        this.client = client;
    }

    @Override
    public final Object invoke(Object isForeground, Object newLevel) {
        // Anything but Boolean.TRUE, including null, is stored as background.
        this.client.memoryState.foreground = Boolean.TRUE.equals(isForeground);
        Integer level = (Integer) newLevel;
        MemoryState memoryState = this.client.memoryState;
        // A breadcrumb is only left when the trim level actually changes
        if (!Intrinsics.areEqual(memoryState.trimLevel, level)) {
            // Stored before the breadcrumb so the description reflects the new level.
            memoryState.trimLevel = level;
            this.client.leaveBreadcrumb("Trim Memory", BreadcrumbType.STATE, Collections.singletonMap("trimLevel", this.client.memoryState.getTrimLevelDescription()));
        }

        // Observers are notified on every call, even when the level did not change and no
        // breadcrumb was left.
        MemoryState currentState = this.client.memoryState;
        if (!currentState.getObservers$bugsnag_android_core_release().isEmpty()) {
            com.bugsnag.android.n_2.l_2 event = new com.bugsnag.android.n_2.l_2(currentState.getTrimLevelDescription());
            Iterator<StateObserver> iterator = currentState.getObservers$bugsnag_android_core_release().iterator();
            while (iterator.hasNext()) {
                iterator.next().onStateChange(event);
            }
        }
        return null;
    }
}
