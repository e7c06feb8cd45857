package nu.veldezo.event_core.feature.ranking;

import app.ranking.RankingListFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of RankingListFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_RankingListFragment extends HiltFragmentBase {
    Hilt_RankingListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The injector interface is imported from app.ranking; the component must implement it, else
     * the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((RankingListFragment_GeneratedInjector) component).injectRankingListFragment();
    }
}
