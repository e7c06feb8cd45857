/*
 * Click listener with two behaviours chosen by kind. Kind 0 navigates to the race screen for the
 * current race. Any other kind smoothly scrolls the results list to position 0.
 */
package app.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavController;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import scrolling.TopSmoothScroller;

public final class RankingClickHandler implements View.OnClickListener {
    public final int kind;
    public final RankingListFragment fragment;

    public RankingClickHandler(RankingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NavController navController = fragment.getNavController();
                Race race = fragment.getViewModel().race.getValue();
                // When no race has loaded, -1 is passed as the race id.
                long raceId = race != null ? race.id : -1L;
                navController.navigate(new RaceDirections(raceId));
                return;
            default:
                // Scrolls the results list back to the top.
                TopSmoothScroller smoothScroller = new TopSmoothScroller(fragment.requireContext());
                smoothScroller.setTargetPosition(0);
                RecyclerView.LayoutManager layoutManager = fragment.getBinding().recyclerView.getLayoutManager();
                // No scroll happens if the RecyclerView has no layout manager attached yet.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                return;
        }
    }
}
