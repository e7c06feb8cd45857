package nu.veldezo.event_core.feature.ranking;

import app.ranking.SearchRankingFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.base.HiltFragmentBase;

/**
 * Hilt base of SearchRankingFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_SearchRankingFragment extends HiltFragmentBase {
    Hilt_SearchRankingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The injector interface is imported from app.ranking; the component must implement it, else
     * this cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((SearchRankingFragment_GeneratedInjector) component).injectSearchRankingFragment();
    }
}
