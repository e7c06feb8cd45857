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

/**
 * Kind 0 drives the refresh spinner, kind 1 shows or hides the linked participant, and any other
 * kind scrolls to the highlighted row.
 */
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
                RankingListFragment fragment = this.fragment;
                Boolean refreshing = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SwipeRefreshLayout refreshLayout = fragment.getBinding().swipeRefreshLayout;
                Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                refreshLayout.setRefreshing(refreshing.booleanValue());
                return;
            case 1:
                RankingListFragment fragment2 = this.fragment;
                Boolean isTracking = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                View root = fragment2.getBinding().linkedParticipant.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.linkedParticipant.root");
                Intrinsics.checkNotNullExpressionValue(isTracking, "it");
                // The linked-participant row is removed from the layout while nothing is being
                // tracked.
                root.setVisibility(!isTracking.booleanValue() ? View.GONE : View.VISIBLE);
                return;
            default:
                // Scrolls the results list to the highlighted participant, if it is loaded.
                RankingListFragment fragment3 = this.fragment;
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                RankingAdapter listAdapter = fragment3.resultsAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultsAdapter");
                    throw null;
                }
                List<Object> currentList = listAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                Iterator<Object> iterator = currentList.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Rows that are not Participant items are skipped while counting, but they
                        // still add to the index.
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
                    // Collapses the app bar with animation first so that the scrolled-to row is
                    // not hidden under it.
                    fragment3.getBinding().appBarLayout.setExpanded(false, true);
                    TopSmoothScroller smoothScroller = new TopSmoothScroller(fragment3.requireContext());
                    smoothScroller.setTargetPosition(targetPosition);
                    RecyclerView.LayoutManager layoutManager = fragment3.getBinding().recyclerView.getLayoutManager();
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
