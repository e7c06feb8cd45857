/*
 * Acts as the activity component. ActivityCBuilder.build() creates it from the singleton and
 * activity-retained components, and it passes both references unchanged to everything it creates.
 * Each builder request returns a new object, and the fragment builder also receives this
 * component, so every fragment component made from it reaches the same view model keys. The
 * getHiltInternalFactoryFactory method here and the one in FragmentInjectorImpl both combine
 * getViewModelKeys() with a ViewModelCBuilder over the same two references. Of the two activity
 * injectors, only the MainActivity one sets fields.
 */
package app.di;

import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;

import nu.veldezo.event_core.feature.main.MainActivity;

/**
 * Activity-level component; hands out view model builders, fragment components and MainActivity
 * injection.
 */
public final class ViewModelComponentImpl extends ActivityC {
    /**
     * Source of the moshi and configBridge providers, and passed on to every builder created here.
     */
    public final EventAppComponent singletonCImpl;
    /**
     * Passed unchanged to each ViewModelCBuilder and FragmentCBuilder.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Points at this same object; fragmentComponentBuilder hands it to FragmentCBuilder so
     * fragment components can reach back to this activity component.
     */
    public final ViewModelComponentImpl viewModelComponent = this;

    // Class names of all view models that can be created through Hilt
    @Override
    public Set<String> getViewModelKeys() {
        // The expected size 53 equals the number of add calls below; keep the two in step when a
        // view model is added or removed.
        SetBuilder<String> builder = SetBuilder.newSetBuilder(53);
        // Each key is a fully qualified view model class name. The Hilt factory compares a
        // requested view model's class name with these strings, so a mistyped key means that view
        // model is not created through Hilt.
        builder.add("nu.veldezo.event_core.feature.article.ArticleViewModel");
        builder.add("nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel");
        builder.add("nu.veldezo.event_core.feature.contact.ContactViewModel");
        builder.add("nu.veldezo.event_core.feature.country_list.CountryListViewModel");
        builder.add("nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel");
        builder.add("nu.veldezo.event_core.feature.event_detail.EventDetailViewModel");
        builder.add("nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel");
        builder.add("nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel");
        builder.add("nu.veldezo.event_core.feature.events_list.EventsListViewModel");
        builder.add("nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel");
        builder.add("nu.veldezo.event_core.feature.explore.ExploreViewModel");
        builder.add("nu.veldezo.event_core.feature.participants.FindParticipantsViewModel");
        builder.add("nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel");
        builder.add("nu.veldezo.event_core.feature.following.FollowingViewModel");
        builder.add("nu.veldezo.event_core.feature.main.MainViewModel");
        builder.add("nu.veldezo.event_core.feature.newsletter.NewsletterViewModel");
        builder.add("nu.veldezo.event_core.feature.notifications.NotificationsViewModel");
        builder.add("nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel");
        builder.add("nu.veldezo.event_core.feature.profile.qr.ProfileQrViewModel");
        builder.add("nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel");
        builder.add("nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel");
        builder.add("nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel");
        builder.add("nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel");
        builder.add("nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel");
        builder.add("nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel");
        builder.add("nu.veldezo.event_core.feature.profile.ProfileViewModel");
        builder.add("nu.veldezo.event_core.feature.program.ProgramViewModel");
        builder.add("nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel");
        builder.add("nu.veldezo.event_core.feature.race_finish.RaceFinishViewModel");
        builder.add("nu.veldezo.event_core.feature.race_list.RaceListViewModel");
        builder.add("nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel");
        builder.add("nu.veldezo.event_core.feature.ranking.RankingViewModel");
        builder.add("nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel");
        builder.add("nu.veldezo.event_core.feature.qr.ScanQrViewModel");
        builder.add("nu.veldezo.event_core.feature.events_search.SearchEventsViewModel");
        builder.add("nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel");
        builder.add("nu.veldezo.event_core.feature.ranking.SearchRankingViewModel");
        builder.add("nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel");
        builder.add("nu.veldezo.event_core.feature.selfie.SelfieViewModel");
        builder.add("nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel");
        builder.add("nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel");
        builder.add("nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesViewModel");
        builder.add("nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel");
        builder.add("nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel");
        builder.add("nu.veldezo.event_core.feature.settings.SettingsViewModel");
        builder.add("nu.veldezo.event_core.feature.share_result.ShareResultViewModel");
        builder.add("nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel");
        builder.add("nu.veldezo.event_core.feature.shortcut.ShortcutViewModel");
        builder.add("nu.veldezo.event_core.feature.splash.SplashViewModel");
        builder.add("nu.veldezo.event_core.feature.sponsor.SponsorViewModel");
        builder.add("nu.veldezo.event_core.feature.timeline.TimelineViewModel");
        builder.add("nu.veldezo.event_core.feature.timetable.TimetableViewModel");
        builder.add("nu.veldezo.event_core.feature.tracking.TrackingViewModel");
        return builder.build();
    }

    /**
     * Stores the two references as given; no providers are created here, so building this
     * component does no other work.
     */
    public ViewModelComponentImpl(EventAppComponent singletonCImpl,
                                  ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder getViewModelComponentBuilder() {
        // Returns a new ViewModelCBuilder on each call, carrying the same singleton and retained
        // references.
        return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentCBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, viewModelComponent);
    }

    /**
     * The key set is rebuilt on every call, because getViewModelKeys() creates a new builder and a
     * new set each time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Set<String> keys = getViewModelKeys();
        // Built the same way as in getViewModelComponentBuilder(), so view models made through the
        // factory use the same singleton and retained components.
        ViewModelCBuilder builderImpl = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builderImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Values are read from the singleton providers when the activity is injected; moshi and
        // configBridge are the only fields set.
        mainActivity.moshi = singletonCImpl.moshi.get();
        mainActivity.configBridge = singletonCImpl.configBridge.get();
    }

    /**
     * SplashActivity has nothing to inject.
     */
    @Override
    public void injectSplashActivity() {
    }
}
