package nu.veldezo.event_core.feature.shortcut;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of ShortcutDetailBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ShortcutDetailBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * The layout id is handed to HiltBottomSheetBase, which inflates it.
     */
    Hilt_ShortcutDetailBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ShortcutDetailBottomSheetFragment's generated injector, or the
     * cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((ShortcutDetailBottomSheetFragment_GeneratedInjector) component).injectShortcutDetailBottomSheetFragment();
    }
}
