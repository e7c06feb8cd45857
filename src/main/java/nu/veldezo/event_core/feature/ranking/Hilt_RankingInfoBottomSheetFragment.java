package nu.veldezo.event_core.feature.ranking;

import app.ranking.RankingInfoBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of RankingInfoBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_RankingInfoBottomSheetFragment extends HiltBottomSheetBase {
    Hilt_RankingInfoBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The injector interface is imported from app.ranking; the component must implement it, else
     * the cast throws.
     */
    @Override
    protected void inject(Object component) {
        ((RankingInfoBottomSheetFragment_GeneratedInjector) component).injectRankingInfoBottomSheetFragment();
    }
}
