package app.ranking;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParams;
import extensions.Extensions;
import navigation.NavController;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;
import reflect.KProperty;
import runtime.Intrinsics;

/**
 * Kind 0 opens search for the current race and ranking; any other kind jumps to the selected
 * participant.
 */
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
                RankingListFragment fragment = this.fragment;
                KProperty<Object>[] delegatedProperties = RankingListFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().eventRepository.sender.track(new AnalyticsEvent("rankings_click_search", new AnalyticsParams.AnalyticsLongParam()));
                NavController scope = fragment.getNavController();
                Race race = (Race) fragment.getViewModel().race.getValue();
                // Missing race or ranking details fall back to -1 so navigation still happens.
                long raceId = race != null ? race.getId() : -1L;
                Ranking ranking = (Ranking) fragment.getViewModel().rankingDetails.getValue();
                long rankingId = ranking != null ? ranking.id : -1L;
                Extensions.navigate(scope, new SearchDirections(raceId, rankingId));
                return;
            default:
                RankingListFragment fragment2 = this.fragment;
                KProperty<Object>[] delegatedProperties2 = RankingListFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.getViewModel().eventRepository.sender.track(new AnalyticsEvent("rankings_click_profile", new AnalyticsParams.AnalyticsLongParam()));
                RankingViewModel model = fragment2.getViewModel();
                Iterable iterable = (List) model.participants.getValue();
                if (iterable == null) {
                    // A list that has not loaded yet is treated as empty, so the search below
                    // simply finds nothing.
                    iterable = kotlin.collections.r_2.n;
                }
                Participant participant = model.selectedParticipant.getValue();
                // Is the selected participant already part of the loaded results?
                boolean flag2 = false;
                if (participant != null) {
                    Iterator it = iterable.iterator();
                    Object obj = null;
                    while (true) {
                        if (it.hasNext()) {
                            Object element = it.next();
                            if (((Participant) element).id == participant.id) {
                                obj = element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (obj != null) {
                        flag2 = true;
                    }
                }
                boolean flag = flag2;
                // When the selected participant is already loaded, only the loading flag is raised
                // and no page is fetched.
                if (flag) {
                    model.isLoading.m(Boolean.TRUE);
                    return;
                }
                String rankingTitle = model.rankingTitle;
                // Without a ranking title no page can be requested, so the click does nothing.
                if (rankingTitle != null) {
                    // Starts a background job in the view model's scope that loads pages until the
                    // participant turns up.
                    Extensions.launch(androidx.activity.l_2.e(model), null, new ParticipantPageLoader(model, rankingTitle, null), 3);
                    return;
                }
                return;
        }
    }
}
