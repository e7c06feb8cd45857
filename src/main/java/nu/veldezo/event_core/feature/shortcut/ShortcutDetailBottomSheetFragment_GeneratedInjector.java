/*
 * Hilt_ShortcutDetailBottomSheetFragment.inject casts its component to this type and calls this
 * method.
 */
package nu.veldezo.event_core.feature.shortcut;

public interface ShortcutDetailBottomSheetFragment_GeneratedInjector {
    void injectShortcutDetailBottomSheetFragment();
}
