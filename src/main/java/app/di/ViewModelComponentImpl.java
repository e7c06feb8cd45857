package app.di;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nu.veldezo.event_core.feature.main.MainActivity;

/**
 * View-model-level component; hands out view model builders, fragment components and MainActivity
 * injection.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public final EventAppComponent singletonCImpl;
    public final SingletonComponentImpl activityRetainedCImpl;
    public final ViewModelComponentImpl viewModelComponent = this;

    // Class names of all view models that can be created through Hilt
    @Override
    public Set<String> c() {
        // The builder is sized for 53 entries, which matches the number of names added below; keep
        // the two in step when adding or removing a view model.
        s1.q_2 builder = new s1.q_2(53);
        builder.e("nu.veldezo.event_core.feature.article.ArticleViewModel");
        builder.e("nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel");
        builder.e("nu.veldezo.event_core.feature.contact.ContactViewModel");
        builder.e("nu.veldezo.event_core.feature.country_list.CountryListViewModel");
        builder.e("nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel");
        builder.e("nu.veldezo.event_core.feature.event_detail.EventDetailViewModel");
        builder.e("nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel");
        builder.e("nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel");
        builder.e("nu.veldezo.event_core.feature.events_list.EventsListViewModel");
        builder.e("nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel");
        builder.e("nu.veldezo.event_core.feature.explore.ExploreViewModel");
        builder.e("nu.veldezo.event_core.feature.participants.FindParticipantsViewModel");
        builder.e("nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel");
        builder.e("nu.veldezo.event_core.feature.following.FollowingViewModel");
        builder.e("nu.veldezo.event_core.feature.main.MainViewModel");
        builder.e("nu.veldezo.event_core.feature.newsletter.NewsletterViewModel");
        builder.e("nu.veldezo.event_core.feature.notifications.NotificationsViewModel");
        builder.e("nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel");
        builder.e("nu.veldezo.event_core.feature.profile.qr.ProfileQrViewModel");
        builder.e("nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel");
        builder.e("nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel");
        builder.e("nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel");
        builder.e("nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel");
        builder.e("nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel");
        builder.e("nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel");
        builder.e("nu.veldezo.event_core.feature.profile.ProfileViewModel");
        builder.e("nu.veldezo.event_core.feature.program.ProgramViewModel");
        builder.e("nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel");
        builder.e("nu.veldezo.event_core.feature.race_finish.RaceFinishViewModel");
        builder.e("nu.veldezo.event_core.feature.race_list.RaceListViewModel");
        builder.e("nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel");
        builder.e("nu.veldezo.event_core.feature.ranking.RankingViewModel");
        builder.e("nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel");
        builder.e("nu.veldezo.event_core.feature.qr.ScanQrViewModel");
        builder.e("nu.veldezo.event_core.feature.events_search.SearchEventsViewModel");
        builder.e("nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel");
        builder.e("nu.veldezo.event_core.feature.ranking.SearchRankingViewModel");
        builder.e("nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel");
        builder.e("nu.veldezo.event_core.feature.selfie.SelfieViewModel");
        builder.e("nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel");
        builder.e("nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel");
        builder.e("nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesViewModel");
        builder.e("nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel");
        builder.e("nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel");
        builder.e("nu.veldezo.event_core.feature.settings.SettingsViewModel");
        builder.e("nu.veldezo.event_core.feature.share_result.ShareResultViewModel");
        builder.e("nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel");
        builder.e("nu.veldezo.event_core.feature.shortcut.ShortcutViewModel");
        builder.e("nu.veldezo.event_core.feature.splash.SplashViewModel");
        builder.e("nu.veldezo.event_core.feature.sponsor.SponsorViewModel");
        builder.e("nu.veldezo.event_core.feature.timeline.TimelineViewModel");
        builder.e("nu.veldezo.event_core.feature.timetable.TimetableViewModel");
        builder.e("nu.veldezo.event_core.feature.tracking.TrackingViewModel");
        // An empty list gives the shared empty set, and a single entry gives a singleton set.
        // Anything larger is copied into an unmodifiable HashSet, so duplicate names collapse and
        // callers cannot change the result.
        return ((List) builder.o).isEmpty() ? Collections.emptySet()
                : ((List) builder.o).size() == 1 ? Collections.singleton(((List) builder.o)
                .get(0))
                : Collections.unmodifiableSet(new HashSet<>((List) builder.o));
    }

    public ViewModelComponentImpl(EventAppComponent singletonCImpl,
                                  SingletonComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each call returns a fresh builder; nothing is cached between calls.
     */
    @Override
    public v8.e_2 d() {
        return new ViewModelImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public v8.c_2 e() {
        return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, viewModelComponent);
    }

    /**
     * The key set is rebuilt on every call, because c() creates a new builder and a new set each
     * time.
     */
    @Override
    public w8.a_2.c_2 a() {
        Set<String> keys = c();
        ViewModelImpl builderImpl = new ViewModelImpl(singletonCImpl, activityRetainedCImpl);
        return new w8.a_2.c_2(keys, builderImpl);
    }

    /**
     * Each get() is resolved through the singleton component's providers, so scoping follows those
     * providers.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainActivity.moshi = singletonCImpl.moshi.get();
        mainActivity.configBridge = singletonCImpl.configBridge.get();
    }

    /**
     * Does nothing; this component holds no state that needs releasing.
     */
    @Override
    public void clearComponent() {
    }
}
