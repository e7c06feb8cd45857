/*
 * Observer for the ranking list fragment with three behaviours chosen by kind. Kind 0 mirrors a
 * Boolean onto the swipe-refresh spinner. Kind 1 shows or hides the linked-participant card. Any
 * other kind scrolls the results list to the row of the participant whose id the results adapter
 * holds as highlighted, collapsing the app bar first.
 */
package app.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;
import scrolling.TopSmoothScroller;

public final class RankingRefreshObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final RankingListFragment fragment;

    public RankingRefreshObserver(RankingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Boolean refreshing = (Boolean) value;
                SwipeRefreshLayout refreshLayout = fragment.getBinding().swipeRefreshLayout;
                // The spinner follows the value both ways, so false also stops a running refresh
                // animation.
                refreshLayout.setRefreshing(refreshing.booleanValue());
                return;
            case 1:
                Boolean isTracking = (Boolean) value;
                View root = fragment.getBinding().linkedParticipant.root;
                // The linked-participant row is removed from the layout while nothing is being
                // tracked.
                root.setVisibility(!isTracking.booleanValue() ? View.GONE : View.VISIBLE);
                return;
            default:
                // Scrolls the results list to the highlighted participant, if it is loaded.
                Boolean scrollToParticipant = (Boolean) value;
                RankingAdapter listAdapter = fragment.resultsAdapter;
                // Throws if the results adapter has not been assigned yet.
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultsAdapter");
                    throw null;
                }
                List<Object> currentList = listAdapter.getCurrentList();
                Iterator<Object> iterator = currentList.iterator();
                int index = 0;
                // Searches the adapter's current list, which can hold rows that are not
                // participants, so the index is the adapter position. Example: [header, P4, P2]
                // with highlighted id 2 gives 2. If the participant is not in the list, the index
                // is -1 and nothing scrolls.
                while (true) {
                    if (iterator.hasNext()) {
                        Object item = iterator.next();
                        if ((item instanceof Participant) && ((Participant) item).id == listAdapter.highlightedParticipantId) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = -1;
                        break;
                    }
                }
                Integer position = index != -1 ? Integer.valueOf(index) : null;
                if (position != null) {
                    int targetPosition = position.intValue();
                    // The app bar is collapsed with animation before the list scrolls to the row.
                    fragment.getBinding().appBarLayout.setExpanded(false, true);
                    // The scroller is given the row's adapter position. The scroll only starts if
                    // a layout manager is attached.
                    TopSmoothScroller smoothScroller = new TopSmoothScroller(fragment.requireContext());
                    smoothScroller.setTargetPosition(targetPosition);
                    RecyclerView.LayoutManager layoutManager = fragment.getBinding().recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(smoothScroller);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
