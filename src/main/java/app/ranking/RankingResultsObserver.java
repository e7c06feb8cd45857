/*
 * Observer for the ranking list fragment with two behaviours chosen by kind. Kind 0 shows or hides
 * the search button. Any other kind passes new results to the results adapter, together with two
 * flags taken from the view model: whether round columns apply, and whether another page can still
 * be loaded.
 */
package app.ranking;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RankingResultsObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final RankingListFragment fragment;

    public RankingResultsObserver(RankingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Boolean isVisible = (Boolean) value;
                View searchButton = fragment.getBinding().searchButton;
                // A hidden search button is made invisible rather than gone, so the layout
                // keeps its space.
                searchButton.setVisibility(!isVisible.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                return;
            default:
                List results = (List) value;
                RankingAdapter rankingAdapter = fragment.resultsAdapter;
                // Throws if the results adapter has not been assigned yet.
                if (rankingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultsAdapter");
                    throw null;
                }
                RankingViewModel model = fragment.getViewModel();
                List<Participant> participants = model.participants.getValue();
                Participant participant = participants != null ? CollectionsKt.firstOrNull(participants) : null;
                Integer rounds = participant != null ? participant.rounds : null;
                // The round count comes from the first loaded participant only. With no
                // participants, or no round count, it defaults to 1.
                int totalRounds = rounds != null ? rounds.intValue() : 1;
                // Rounds are enabled only when the count is not exactly 1 and a ranking filter is
                // set. Example: 3 rounds with a filter gives true. 3 rounds without a filter, or 1
                // round with one, gives false.
                boolean isRoundsEnabled = (totalRounds == 1 || model.rankingFilter.getValue() == null) ? false : true;
                // A non-null next page URL means more results remain to be loaded.
                boolean hasMore = fragment.getViewModel().nextPageUrl != null;
                rankingAdapter.submitResults(results, isRoundsEnabled, hasMore);
                return;
        }
    }
}
