/*
 * Observer for the ranking list fragment with two behaviours chosen by kind. Kind 0 hands a new
 * list of rankings to the rankings adapter, together with a callback built from the same list and
 * fragment. Any other kind takes an updated Participant, swaps it into the view model's
 * participants list in place of the entry with the same id, and publishes the result as a new
 * list.
 */
package app.ranking;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callbacks.ListSubmitCallback;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RankingListObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final RankingListFragment fragment;

    public RankingListObserver(RankingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                List rankings = (List) value;
                ListAdapter listAdapter = fragment.rankingsAdapter;
                // Throws if the rankings adapter has not been assigned yet.
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rankingsAdapter");
                    throw null;
                }
                // submitList diffs the new list against the old one. The ListSubmitCallback
                // runnable runs once the new list is committed to the adapter.
                listAdapter.submitList(rankings, new ListSubmitCallback(rankings, fragment));
                return;
            default:
                // Replaces the matching participant in the loaded results with the updated one.
                Participant participant = (Participant) value;
                RankingViewModel model = fragment.getViewModel();
                List<Participant> participants = model.participants.getValue();
                // A copy is edited and set back rather than changing the list held by the
                // LiveData, so the published list is a different object from the previous value.
                List<Participant> items = participants != null ? new ArrayList<>(participants) : new ArrayList<>();
                Iterator it = items.iterator();
                boolean flag = false;
                int index = 0;
                // Stops at the first entry with the same id. Example: ids [3, 5, 8] and an update
                // for 5 give index 1, so entry 1 is replaced. An id that is not present gives -1,
                // and nothing is published.
                while (true) {
                    if (it.hasNext()) {
                        Object element = it.next();
                        if (((Participant) element).id == participant.id) {
                            flag = true;
                        }
                        if (flag) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index != -1) {
                    items.set(index, participant);
                    model.participants.setValue(items);
                    return;
                }
                return;
        }
    }
}
