package app.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import extensions.Extensions;
import navigation.NavController;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import reflect.KProperty;
import runtime.Intrinsics;
import scrolling.TopSmoothScroller;

/**
 * One listener class serves two buttons; kind 0 opens the race screen, any other kind scrolls the
 * results to the top.
 */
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
                RankingListFragment fragment = this.fragment;
                KProperty<Object>[] delegatedProperties = RankingListFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController scope = fragment.getNavController();
                Race race = (Race) fragment.getViewModel().race.getValue();
                // When no race is loaded yet, -1 is passed as the race id instead of failing.
                long raceId = race != null ? race.getId() : -1L;
                Extensions.navigate(scope, new RaceDirections(raceId));
                return;
            default:
                // Scrolls the results list back to the top.
                RankingListFragment fragment2 = this.fragment;
                KProperty<Object>[] delegatedProperties2 = RankingListFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                TopSmoothScroller smoothScroller = new TopSmoothScroller(fragment2.j0());
                // Target position 0 is the first row of the results list.
                smoothScroller.a = 0;
                RecyclerView.LayoutManager layoutManager = fragment2.getBinding().recyclerView.getLayoutManager();
                // Without a layout manager attached there is nothing to scroll, so the click is
                // ignored.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                return;
        }
    }
}
