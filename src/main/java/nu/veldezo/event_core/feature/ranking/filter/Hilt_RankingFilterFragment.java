package nu.veldezo.event_core.feature.ranking.filter;

import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of RankingFilterFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_RankingFilterFragment extends HiltFragmentBase {
    /**
     * The layout id is handed to HiltFragmentBase, which inflates it.
     */
    Hilt_RankingFilterFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement this fragment's generated injector, or the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((RankingFilterFragment_GeneratedInjector) component).injectRankingFilterFragment();
    }
}
