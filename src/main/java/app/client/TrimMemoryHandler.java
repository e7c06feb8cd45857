/*
 * Handles a memory trim callback that carries a foreground flag and a new trim level. It stores
 * the foreground state. When the level differs from the stored one, it saves the new level and
 * leaves a breadcrumb with that level's description. Observers are notified on every call, whether
 * or not the level changed.
 */
package app.client;

import com.bugsnag.android.BreadcrumbType;
import com.bugsnag.android.Client;
import com.bugsnag.android.MemoryTrimState;
import com.bugsnag.android.StateEvent;
import com.bugsnag.android.internal.StateObserver;

import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TrimMemoryHandler implements Function2 {
    public final Client client;

    public TrimMemoryHandler(Client client) {
        this.client = client;
    }

    @Override
    public final Object invoke(Object isForeground, Object newLevel) {
        // Only a Boolean true counts as foreground; null or any other value stores false.
        this.client.memoryState.foreground = Boolean.TRUE.equals(isForeground);
        // A null level is allowed, and areEqual treats null as equal to null, so a repeated null
        // leaves no breadcrumb.
        Integer level = (Integer) newLevel;
        MemoryTrimState memoryState = this.client.memoryState;
        // A breadcrumb is only left when the trim level actually changes
        if (!Intrinsics.areEqual(memoryState.trimLevel, level)) {
            memoryState.trimLevel = level;
            this.client.leaveBreadcrumb("Trim Memory", BreadcrumbType.STATE, Collections.singletonMap("trimLevel", this.client.memoryState.getTrimLevelDescription()));
        }

        MemoryTrimState currentState = this.client.memoryState;
        // The event is built only when observers exist, and it carries the description of the
        // level now stored.
        if (!currentState.getObservers$bugsnag_android_core_release().isEmpty()) {
            StateEvent.UpdateMemoryTrimEvent event = new StateEvent.UpdateMemoryTrimEvent(currentState.getTrimLevelDescription());
            Iterator<StateObserver> iterator = currentState.getObservers$bugsnag_android_core_release().iterator();
            while (iterator.hasNext()) {
                iterator.next().onStateChange(event);
            }
        }
        return null;
    }
}
