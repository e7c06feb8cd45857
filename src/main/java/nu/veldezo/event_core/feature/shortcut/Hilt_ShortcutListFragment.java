package nu.veldezo.event_core.feature.shortcut;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of ShortcutListFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_ShortcutListFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_ShortcutListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement ShortcutListFragment's generated injector, or the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((ShortcutListFragment_GeneratedInjector) component).injectShortcutListFragment();
    }
}
