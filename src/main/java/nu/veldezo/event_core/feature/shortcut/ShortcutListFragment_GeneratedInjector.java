/*
 * Hilt_ShortcutListFragment.inject casts its component to this type and calls its one method.
 */
package nu.veldezo.event_core.feature.shortcut;

public interface ShortcutListFragment_GeneratedInjector {
    void injectShortcutListFragment();
}
