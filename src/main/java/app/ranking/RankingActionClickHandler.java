/*
 * Click listener for two actions on the ranking list fragment, chosen by kind. Kind 0 logs a
 * search click and navigates to search with the current race and ranking ids. Any other kind logs
 * a profile click and brings the selected participant into view. If the participant is already in
 * the loaded results, the list scrolls to them. Otherwise a coroutine in the view model scope
 * loads the participant's page.
 */
package app.ranking;

import android.view.View;

import java.util.Collections;
import java.util.Iterator;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParams;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;

public final class RankingActionClickHandler implements View.OnClickListener {
    public final int kind;
    public final RankingListFragment fragment;

    public RankingActionClickHandler(RankingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.getViewModel().tracker.sender.track(new AnalyticsEvent("rankings_click_search", new AnalyticsParams.AnalyticsLongParam()));
                NavController navController = fragment.getNavController();
                Race race = fragment.getViewModel().race.getValue();
                // When the race or ranking has not loaded yet, -1 is passed as its id, so the
                // click still navigates.
                long raceId = race != null ? race.id : -1L;
                Ranking ranking = fragment.getViewModel().rankingDetails.getValue();
                long rankingId = ranking != null ? ranking.id : -1L;
                navController.navigate(new SearchDirections(raceId, rankingId));
                return;
            default:
                fragment.getViewModel().tracker.sender.track(new AnalyticsEvent("rankings_click_profile", new AnalyticsParams.AnalyticsLongParam()));
                RankingViewModel model = fragment.getViewModel();
                Iterable iterable = model.participants.getValue();
                if (iterable == null) {
                    // A participants list that has not loaded yet is treated as empty, so the
                    // search below finds no match.
                    iterable = Collections.emptyList();
                }
                Participant participant = model.selectedParticipant.getValue();
                // Is the selected participant already part of the loaded results?
                boolean alreadyLoaded = false;
                if (participant != null) {
                    Iterator it = iterable.iterator();
                    Object match = null;
                    while (true) {
                        if (it.hasNext()) {
                            Object element = it.next();
                            // Matches by id rather than by object equality, so an updated copy of
                            // the same participant still counts as loaded.
                            if (((Participant) element).id == participant.id) {
                                match = element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (match != null) {
                        alreadyLoaded = true;
                    }
                }
                // When the selected participant is already loaded, the list only scrolls to it and
                // no page is fetched.
                if (alreadyLoaded) {
                    model.scrollToParticipant.setValue(Boolean.TRUE);
                    return;
                }
                String participantPageUrl = model.participantPageUrl;
                // Without a page link no page can be requested, so the click does nothing.
                if (participantPageUrl != null) {
                    // The load runs in the view model's scope, so it belongs to the view model's
                    // lifetime rather than to this click or the fragment's view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (coroutineScope, continuation) -> new ParticipantPageLoader(model, participantPageUrl).run(continuation));
                    return;
                }
                return;
        }
    }
}
