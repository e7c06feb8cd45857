/*
 * Maps each ViewModel's fully qualified class name to a provider that can construct it, for one
 * SavedStateHandle and one app-wide component. The constructor creates one SwitchingProvider per
 * ViewModel class, each holding the component, a back-reference to this object and an integer
 * index. getHiltViewModelMap then files those providers under their class-name keys. When a
 * provider's get() runs, it switches on its index, pulls repositories and the analytics instance
 * from the component, and returns a newly constructed ViewModel. Creating the factory or the map
 * builds no ViewModel; construction waits for a get() call, and every ViewModel that takes a
 * handle receives the one given to this factory.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.MapBuilder;

import analytics.AnalyticsTracker;
import app.circuitbreaker.ViewTracker;
import app.events.list.EventTracker;
import explore.ExploreTracker;
import session.TrackingSession;

/**
 * Extends ViewModelC and overrides its two map getters. One instance holds a SavedStateHandle, the
 * app-wide component and 53 provider fields. The providers are created eagerly in the constructor
 * but stay idle until asked. The name-keyed map is the only path to them, since the assisted map
 * is empty.
 */
public final class ViewModelFactories extends ViewModelC {
   /**
    * Captured once at construction and read by the providers through their back-reference. The ten
    * cases that take a handle (0, 7, 14, 17, 19, 20, 27, 47, 50 and 52) all receive this same
    * object rather than one each.
    */
   public final SavedStateHandle savedStateHandle;

   /**
    * Supplies every repository, configBridge, sessionManager, moshi and the analytics instance
    * used in SwitchingProvider.get. The same reference is also handed to each provider directly.
    */
   public final EventAppComponent singletonComponent;

   /**
    * Each provider field is assigned once in the constructor, with an index equal to its position
    * in this list: article is 0, circuit breaker is 1, and so on up to tracking at 52. The generic
    * type on a field is only a compile-time label; the index decides what get() builds, so a
    * field's type and its index must name the same class.
    */
   public SwitchingProvider<nu.veldezo.event_core.feature.article.ArticleViewModel> articleViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel> circuitBreakerDialogViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.contact.ContactViewModel> contactViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.country_list.CountryListViewModel> countryListViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel> emailValidationViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.event_detail.EventDetailViewModel> eventDetailViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel> eventFilterViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel> eventsFilterMapViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.events_list.EventsListViewModel> eventsListViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel> eventsOverviewViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.explore.ExploreViewModel> exploreViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.participants.FindParticipantsViewModel> findParticipantsViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel> followPinCodeViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.following.FollowingViewModel> followingViewModelProvider;

   /**
    * Index 14 has the widest dependency list in the switch: the handle, configBridge,
    * sessionManager, six repositories and a MainAnalytics, ten arguments in all.
    */
   public SwitchingProvider<nu.veldezo.event_core.feature.main.MainViewModel> mainViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.newsletter.NewsletterViewModel> newsletterViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.notifications.NotificationsViewModel> notificationsViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel> participantDetailViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.profile.qr.ProfileQrViewModel> profileQrViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel> profileSetupGpsViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel> profileSetupImageViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel> profileSetupNotificationsViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel> profileSetupRoleViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel> profileSetupViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel> profileStartNumberViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.profile.ProfileViewModel> profileViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.program.ProgramViewModel> programViewModelProvider;

   /**
    * Indices follow the ASCII order of the simple class names, not the packages. That is why
    * RaceDetailViewModel, from the tracking.bottomsheet package, sits at 27 between
    * ProgramViewModel and RaceFinishViewModel. It is also why FollowPinCodeViewModel (12) comes
    * before FollowingViewModel (13), because uppercase P sorts before lowercase i.
    */
   public SwitchingProvider<nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel> raceDetailViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.race_finish.RaceFinishViewModel> raceFinishViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.race_list.RaceListViewModel> raceListViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel> rankingFilterViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.ranking.RankingViewModel> rankingViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel> savedEventsViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.qr.ScanQrViewModel> scanQrViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.events_search.SearchEventsViewModel> searchEventsViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel> searchParticipantsViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.ranking.SearchRankingViewModel> searchRankingViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel> selfieActionViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.selfie.SelfieViewModel> selfieViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel> settingsAppearanceViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel> settingsEditProfileViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesViewModel> settingsFeaturesViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel> settingsPinCodeViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel> settingsUnitsViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.settings.SettingsViewModel> settingsViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.share_result.ShareResultViewModel> shareResultViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel> shortcutListViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.shortcut.ShortcutViewModel> shortcutViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.splash.SplashViewModel> splashViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.sponsor.SponsorViewModel> sponsorViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.timeline.TimelineViewModel> timelineViewModelProvider;

   public SwitchingProvider<nu.veldezo.event_core.feature.timetable.TimetableViewModel> timetableViewModelProvider;

   /**
    * Last field, index 52. The field count, 53, is the size passed to MapBuilder in
    * getHiltViewModelMap.
    */
   public SwitchingProvider<nu.veldezo.event_core.feature.tracking.TrackingViewModel> trackingViewModelProvider;

   /**
    * The activityRetainedCImpl argument is not read here; only singletonComponent is passed on to the
    * providers.
    */
   public ViewModelFactories(EventAppComponent singletonComponent, ActivityRetainedCImpl activityRetainedCImpl,
       SavedStateHandle savedStateHandleParam) {
      // Both fields are set before the providers are created. Each provider stores this object,
      // and get() later reads savedStateHandle and singletonComponent through it.
      this.singletonComponent = singletonComponent;
      this.savedStateHandle = savedStateHandleParam;
    // The third argument selects the case in SwitchingProvider.get; here 0 selects the
    // ArticleViewModel branch. Indices run 0 to 52 with no gaps or repeats, in field order. A new
    // ViewModel appended at the end would take 53 and needs a matching case.
    this.articleViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.article.ArticleViewModel>(singletonComponent, this, 0);
    this.circuitBreakerDialogViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel>(singletonComponent, this, 1);
    this.contactViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.contact.ContactViewModel>(singletonComponent, this, 2);
    this.countryListViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.country_list.CountryListViewModel>(singletonComponent, this, 3);
    this.emailValidationViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel>(singletonComponent, this, 4);
    this.eventDetailViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.event_detail.EventDetailViewModel>(singletonComponent, this, 5);
    this.eventFilterViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel>(singletonComponent, this, 6);
    this.eventsFilterMapViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel>(singletonComponent, this, 7);
    this.eventsListViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.events_list.EventsListViewModel>(singletonComponent, this, 8);
    this.eventsOverviewViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel>(singletonComponent, this, 9);
    this.exploreViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.explore.ExploreViewModel>(singletonComponent, this, 10);
    this.findParticipantsViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.participants.FindParticipantsViewModel>(singletonComponent, this, 11);
    this.followPinCodeViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel>(singletonComponent, this, 12);
    this.followingViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.following.FollowingViewModel>(singletonComponent, this, 13);
    this.mainViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.main.MainViewModel>(singletonComponent, this, 14);
    this.newsletterViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.newsletter.NewsletterViewModel>(singletonComponent, this, 15);
    this.notificationsViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.notifications.NotificationsViewModel>(singletonComponent, this, 16);
    this.participantDetailViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel>(singletonComponent, this, 17);
    this.profileQrViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.profile.qr.ProfileQrViewModel>(singletonComponent, this, 18);
    this.profileSetupGpsViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel>(singletonComponent, this, 19);
    this.profileSetupImageViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel>(singletonComponent, this, 20);
    this.profileSetupNotificationsViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel>(singletonComponent, this, 21);
    this.profileSetupRoleViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel>(singletonComponent, this, 22);
    this.profileSetupViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel>(singletonComponent, this, 23);
    this.profileStartNumberViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel>(singletonComponent, this, 24);
    this.profileViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.profile.ProfileViewModel>(singletonComponent, this, 25);
    this.programViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.program.ProgramViewModel>(singletonComponent, this, 26);
    // Index 27 follows the simple-name ordering, so a new ViewModel inserted by name would shift
    // every later index. Appending at the end avoids renumbering the cases.
    this.raceDetailViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel>(singletonComponent, this, 27);
    this.raceFinishViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.race_finish.RaceFinishViewModel>(singletonComponent, this, 28);
    this.raceListViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.race_list.RaceListViewModel>(singletonComponent, this, 29);
    this.rankingFilterViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel>(singletonComponent, this, 30);
    this.rankingViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.ranking.RankingViewModel>(singletonComponent, this, 31);
    this.savedEventsViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel>(singletonComponent, this, 32);
    this.scanQrViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.qr.ScanQrViewModel>(singletonComponent, this, 33);
    this.searchEventsViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.events_search.SearchEventsViewModel>(singletonComponent, this, 34);
    this.searchParticipantsViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel>(singletonComponent, this, 35);
    this.searchRankingViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.ranking.SearchRankingViewModel>(singletonComponent, this, 36);
    this.selfieActionViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel>(singletonComponent, this, 37);
    this.selfieViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.selfie.SelfieViewModel>(singletonComponent, this, 38);
    this.settingsAppearanceViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel>(singletonComponent, this, 39);
    this.settingsEditProfileViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel>(singletonComponent, this, 40);
    this.settingsFeaturesViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesViewModel>(singletonComponent, this, 41);
    this.settingsPinCodeViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel>(singletonComponent, this, 42);
    this.settingsUnitsViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel>(singletonComponent, this, 43);
    this.settingsViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.settings.SettingsViewModel>(singletonComponent, this, 44);
    this.shareResultViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.share_result.ShareResultViewModel>(singletonComponent, this, 45);
    this.shortcutListViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel>(singletonComponent, this, 46);
    this.shortcutViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.shortcut.ShortcutViewModel>(singletonComponent, this, 47);
    this.splashViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.splash.SplashViewModel>(singletonComponent, this, 48);
    this.sponsorViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.sponsor.SponsorViewModel>(singletonComponent, this, 49);
    this.timelineViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.timeline.TimelineViewModel>(singletonComponent, this, 50);
    this.timetableViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.timetable.TimetableViewModel>(singletonComponent, this, 51);
    // Index 52 is the highest. Any index outside 0 to 52 falls to the default branch of get() and
    // throws AssertionError.
    this.trackingViewModelProvider = new SwitchingProvider<nu.veldezo.event_core.feature.tracking.TrackingViewModel>(singletonComponent, this, 52);
   }

   /**
    * Builds a new map on each call from the provider fields. Each entry is keyed by the fully
    * qualified name of the class its provider's case constructs. The values are the providers
    * themselves, not ViewModels, so calling this constructs nothing; a ViewModel is made only when
    * a caller calls get() on an entry.
    */
   @Override
   public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // 53 matches the number of put calls below. Adding a ViewModel means adding a field, a
    // constructor line with the next index, a put here and a case in get(), and raising this
    // number.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(53);
    // Keys are plain strings, so a typo still compiles but leaves the ViewModel with no entry
    // under its real name. Each string must equal the fully qualified name of the class its
    // provider's case builds.
    mapBuilder.put("nu.veldezo.event_core.feature.article.ArticleViewModel", articleViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel", circuitBreakerDialogViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.contact.ContactViewModel", contactViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.country_list.CountryListViewModel", countryListViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel", emailValidationViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.event_detail.EventDetailViewModel", eventDetailViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel", eventFilterViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel", eventsFilterMapViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.events_list.EventsListViewModel", eventsListViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel", eventsOverviewViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.explore.ExploreViewModel", exploreViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.participants.FindParticipantsViewModel", findParticipantsViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel", followPinCodeViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.following.FollowingViewModel", followingViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.main.MainViewModel", mainViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.newsletter.NewsletterViewModel", newsletterViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.notifications.NotificationsViewModel", notificationsViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel", participantDetailViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.profile.qr.ProfileQrViewModel", profileQrViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel", profileSetupGpsViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel", profileSetupImageViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel", profileSetupNotificationsViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel", profileSetupRoleViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel", profileSetupViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel", profileStartNumberViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.profile.ProfileViewModel", profileViewModelProvider);
    // Worked trace: looking up the ProgramViewModel name returns programViewModelProvider, whose
    // index is 26. Its get() takes case 26 and returns a new ProgramViewModel built from
    // raceRepository.get() and a ViewTracker with the analytics instance and index 3.
    mapBuilder.put("nu.veldezo.event_core.feature.program.ProgramViewModel", programViewModelProvider);
    // Put order matches field and index order, so the nth put wraps the provider with index n.
    // This RaceDetailViewModel entry, for example, holds index 27.
    mapBuilder.put("nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel", raceDetailViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.race_finish.RaceFinishViewModel", raceFinishViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.race_list.RaceListViewModel", raceListViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel", rankingFilterViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.ranking.RankingViewModel", rankingViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel", savedEventsViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.qr.ScanQrViewModel", scanQrViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.events_search.SearchEventsViewModel", searchEventsViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel", searchParticipantsViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.ranking.SearchRankingViewModel", searchRankingViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel", selfieActionViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.selfie.SelfieViewModel", selfieViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel", settingsAppearanceViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel", settingsEditProfileViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesViewModel", settingsFeaturesViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel", settingsPinCodeViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel", settingsUnitsViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.settings.SettingsViewModel", settingsViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.share_result.ShareResultViewModel", shareResultViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel", shortcutListViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.shortcut.ShortcutViewModel", shortcutViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.splash.SplashViewModel", splashViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.sponsor.SponsorViewModel", sponsorViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.timeline.TimelineViewModel", timelineViewModelProvider);
    mapBuilder.put("nu.veldezo.event_core.feature.timetable.TimetableViewModel", timetableViewModelProvider);
    // Last entry, index 52; after it the builder holds 53 entries. Two calls to this method return
    // maps whose values are the same provider objects made in the constructor.
    mapBuilder.put("nu.veldezo.event_core.feature.tracking.TrackingViewModel", trackingViewModelProvider);
    return mapBuilder.build();
   }

   /**
    * Returns Java's immutable empty map, so no ViewModel here is registered for assisted creation.
    * Every ViewModel is reached only through getHiltViewModelMap.
    */
   @Override
   public final Map<String, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
   }

   /**
    * One class serves all 53 ViewModel types: each instance carries an index, and get() dispatches
    * on it. The type parameter is unchecked, because get() casts the new object to T. Due to
    * erasure, a wrong pairing of T and index surfaces as a ClassCastException only where the
    * caller uses the result as T, not at the cast.
    */
   public static final class SwitchingProvider<T> implements Provider<T> {
      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
        // Each call takes one branch and builds a new ViewModel plus any new tracker objects.
        // Nothing is cached in the provider, so two calls on one provider yield two distinct
        // instances. Component dependencies are fetched with .get() on every call, and whether
        // those are shared objects depends on the component's own providers.
        switch (providerIndex) {
          // Repositories come from this provider's own singletonComponent field, while analytics
          // is reached through viewModelComponent.singletonComponent. Both are the component given
          // to the factory constructor, because it passes the same reference to each provider
          // alongside this factory.
          case 0: // nu.veldezo.event_core.feature.article.ArticleViewModel 
          // The integer passed to each tracker-like helper (AnalyticsTracker, ViewTracker,
          // EventTracker, ExploreTracker, MainAnalytics) is distinct within that helper class
          // across this switch. For example, AnalyticsTracker uses 0 to 6 and ViewTracker uses
          // 0 to 6. A new site should take the next unused value for its class rather than reuse
          // one.
          return (T) new nu.veldezo.event_core.feature.article.ArticleViewModel(viewModelComponent.savedStateHandle, singletonComponent.articleRepository.get(), new AnalyticsTracker(viewModelComponent.singletonComponent.analytics.get(), 0));

          case 1: // nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel 
          // ViewTracker here takes only the analytics instance plus its index; this ViewModel
          // gets no repository.
          return (T) new nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel(new ViewTracker(viewModelComponent.singletonComponent.analytics.get(), 0));

          // AnalyticsTracker index 1, the second AnalyticsTracker site after ArticleViewModel's 0.
          case 2: // nu.veldezo.event_core.feature.contact.ContactViewModel 
          return (T) new nu.veldezo.event_core.feature.contact.ContactViewModel(singletonComponent.contactRepository.get(), new AnalyticsTracker(viewModelComponent.singletonComponent.analytics.get(), 1));

          case 3: // nu.veldezo.event_core.feature.country_list.CountryListViewModel 
          // Takes only a repository: no tracker and no handle.
          return (T) new nu.veldezo.event_core.feature.country_list.CountryListViewModel(singletonComponent.countryRepository.get());

          case 4: // nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel 
          // Takes no dependencies at all, one of five no-argument cases along with 21, 39, 41 and
          // 43. This branch reads nothing from either component reference.
          return (T) new nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel();

          case 5: // nu.veldezo.event_core.feature.event_detail.EventDetailViewModel 
          // The three repositories go in the order event, participants, race. Arguments are
          // positional, so this order must match the constructor's parameters.
          return (T) new nu.veldezo.event_core.feature.event_detail.EventDetailViewModel(singletonComponent.eventRepository.get(), singletonComponent.participantsRepository.get(), singletonComponent.raceRepository.get(), new AnalyticsTracker(viewModelComponent.singletonComponent.analytics.get(), 2));

          case 6: // nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel 
          // Shares eventFilterRepository with case 7. Each branch calls .get() on the component's
          // provider separately.
          return (T) new nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel(singletonComponent.eventFilterRepository.get());

          case 7: // nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel 
          // Takes the factory's savedStateHandle and two repositories but no tracker.
          return (T) new nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel(viewModelComponent.savedStateHandle, singletonComponent.eventRepository.get(), singletonComponent.eventFilterRepository.get());

          case 8: // nu.veldezo.event_core.feature.events_list.EventsListViewModel 
          // EventTracker index 0. EventTracker uses 0 to 5 across cases 8, 13, 17, 31, 38 and 40.
          return (T) new nu.veldezo.event_core.feature.events_list.EventsListViewModel(singletonComponent.eventRepository.get(), new EventTracker(viewModelComponent.singletonComponent.analytics.get(), 0));

          case 9: // nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel 
          return (T) new nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel(singletonComponent.eventRepository.get(), new AnalyticsTracker(viewModelComponent.singletonComponent.analytics.get(), 3));

          case 10: // nu.veldezo.event_core.feature.explore.ExploreViewModel 
          // Five repositories in positional order (event, contact, race, shortcut, notifications),
          // then ExploreTracker index 0. ExploreTracker uses 0 to 4 across cases 10, 11, 24, 48
          // and 52.
          return (T) new nu.veldezo.event_core.feature.explore.ExploreViewModel(singletonComponent.eventRepository.get(), singletonComponent.contactRepository.get(), singletonComponent.raceRepository.get(), singletonComponent.shortcutRepository.get(), singletonComponent.notificationsRepository.get(), new ExploreTracker(viewModelComponent.singletonComponent.analytics.get(), 0));

          case 11: // nu.veldezo.event_core.feature.participants.FindParticipantsViewModel 
          // Repositories go in the order race, participants, profile, followed by ExploreTracker
          // index 1.
          return (T) new nu.veldezo.event_core.feature.participants.FindParticipantsViewModel(singletonComponent.raceRepository.get(), singletonComponent.participantsRepository.get(), singletonComponent.profileRepository.get(), new ExploreTracker(viewModelComponent.singletonComponent.analytics.get(), 1));

          case 12: // nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel 
          // Takes only the participants repository.
          return (T) new nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel(singletonComponent.participantsRepository.get());

          case 13: // nu.veldezo.event_core.feature.following.FollowingViewModel 
          // EventTracker index 1.
          return (T) new nu.veldezo.event_core.feature.following.FollowingViewModel(singletonComponent.participantsRepository.get(), new EventTracker(viewModelComponent.singletonComponent.analytics.get(), 1));

          case 14: // nu.veldezo.event_core.feature.main.MainViewModel 
          // Keep the argument order exactly as the constructor declares it.
          return (T) new nu.veldezo.event_core.feature.main.MainViewModel(viewModelComponent.savedStateHandle, singletonComponent.configBridge.get(), singletonComponent.sessionManager.get(), singletonComponent.profileRepository.get(), singletonComponent.participantsRepository.get(), singletonComponent.eventRepository.get(), singletonComponent.notificationsRepository.get(), singletonComponent.settingsRepository.get(), singletonComponent.gpsLiveTrackingRepository.get(), new app.main.handlers.MainAnalytics(viewModelComponent.singletonComponent.analytics.get(), 0));

          // Takes only profileRepository, with no tracker.
          case 15: // nu.veldezo.event_core.feature.newsletter.NewsletterViewModel 
          return (T) new nu.veldezo.event_core.feature.newsletter.NewsletterViewModel(singletonComponent.profileRepository.get());

          case 16: // nu.veldezo.event_core.feature.notifications.NotificationsViewModel 
          // ViewTracker index 1, after the circuit-breaker dialog's 0.
          return (T) new nu.veldezo.event_core.feature.notifications.NotificationsViewModel(singletonComponent.notificationsRepository.get(), new ViewTracker(viewModelComponent.singletonComponent.analytics.get(), 1));

          case 17: // nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel 
          // The handle comes first, then profile and participants repositories, then EventTracker
          // index 2.
          return (T) new nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel(viewModelComponent.savedStateHandle, singletonComponent.profileRepository.get(), singletonComponent.participantsRepository.get(), new EventTracker(viewModelComponent.singletonComponent.analytics.get(), 2));

          case 18: // nu.veldezo.event_core.feature.profile.qr.ProfileQrViewModel 
          // Takes the component's moshi instance as its first argument, followed by ViewTracker
          // index 2. Case 33 also takes moshi, but as its second argument.
          return (T) new nu.veldezo.event_core.feature.profile.qr.ProfileQrViewModel(singletonComponent.moshi.get(), new ViewTracker(viewModelComponent.singletonComponent.analytics.get(), 2));

          case 19: // nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel 
          // Shares the factory's handle with case 20, so both profile-setup ViewModels built from
          // one factory read the same handle.
          return (T) new nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel(viewModelComponent.savedStateHandle, singletonComponent.profileRepository.get());

          case 20: // nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel 
          return (T) new nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel(viewModelComponent.savedStateHandle, singletonComponent.profileRepository.get());

          case 21: // nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel 
          // A no-argument construction, like case 4.
          return (T) new nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel();

          case 22: // nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel 
          // Cases 22 and 23 take the same single argument, profileRepository.
          return (T) new nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel(singletonComponent.profileRepository.get());

          case 23: // nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel 
          return (T) new nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel(singletonComponent.profileRepository.get());

          case 24: // nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel 
          // ExploreTracker index 2.
          return (T) new nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel(singletonComponent.profileRepository.get(), new ExploreTracker(viewModelComponent.singletonComponent.analytics.get(), 2));

          case 25: // nu.veldezo.event_core.feature.profile.ProfileViewModel 
          // AnalyticsTracker index 4.
          return (T) new nu.veldezo.event_core.feature.profile.ProfileViewModel(singletonComponent.profileRepository.get(), new AnalyticsTracker(viewModelComponent.singletonComponent.analytics.get(), 4));

          case 26: // nu.veldezo.event_core.feature.program.ProgramViewModel 
          // ViewTracker index 3.
          return (T) new nu.veldezo.event_core.feature.program.ProgramViewModel(singletonComponent.raceRepository.get(), new ViewTracker(viewModelComponent.singletonComponent.analytics.get(), 3));

          case 27: // nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel 
          // Takes the handle and raceRepository, with no tracker.
          return (T) new nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel(viewModelComponent.savedStateHandle, singletonComponent.raceRepository.get());

          case 28: // nu.veldezo.event_core.feature.race_finish.RaceFinishViewModel 
          // app.main.handlers.MainAnalytics indexes 0 to 3 are used by cases 14, 28, 30 and 49.
          return (T) new nu.veldezo.event_core.feature.race_finish.RaceFinishViewModel(singletonComponent.participantsRepository.get(), new app.main.handlers.MainAnalytics(viewModelComponent.singletonComponent.analytics.get(), 1));

          case 29: // nu.veldezo.event_core.feature.race_list.RaceListViewModel 
          // Takes raceRepository only.
          return (T) new nu.veldezo.event_core.feature.race_list.RaceListViewModel(singletonComponent.raceRepository.get());

          case 30: // nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel 
          // MainAnalytics index 2, paired with rankingRepository.
          return (T) new nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel(singletonComponent.rankingRepository.get(), new app.main.handlers.MainAnalytics(viewModelComponent.singletonComponent.analytics.get(), 2));

          case 31: // nu.veldezo.event_core.feature.ranking.RankingViewModel 
          // Passes race then ranking. Case 36 takes the same two repositories in the reverse
          // order, ranking then race, so code copied between the two branches needs its argument
          // order checked.
          return (T) new nu.veldezo.event_core.feature.ranking.RankingViewModel(singletonComponent.raceRepository.get(), singletonComponent.rankingRepository.get(), new EventTracker(viewModelComponent.singletonComponent.analytics.get(), 3));

          case 32: // nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel 
          // Takes eventRepository only, as does case 34.
          return (T) new nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel(singletonComponent.eventRepository.get());

          case 33: // nu.veldezo.event_core.feature.qr.ScanQrViewModel 
          // Participants repository first, moshi second, the opposite position to case 18's moshi.
          return (T) new nu.veldezo.event_core.feature.qr.ScanQrViewModel(singletonComponent.participantsRepository.get(), singletonComponent.moshi.get());

          case 34: // nu.veldezo.event_core.feature.events_search.SearchEventsViewModel 
          // Takes eventRepository alone, with no tracker.
          return (T) new nu.veldezo.event_core.feature.events_search.SearchEventsViewModel(singletonComponent.eventRepository.get());

          case 35: // nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel 
          // Takes participantsRepository alone, unlike case 11, which also takes race and profile
          // repositories and a tracker.
          return (T) new nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel(singletonComponent.participantsRepository.get());

          case 36: // nu.veldezo.event_core.feature.ranking.SearchRankingViewModel 
          // Ranking first, race second; see case 31 for the reversed pair.
          return (T) new nu.veldezo.event_core.feature.ranking.SearchRankingViewModel(singletonComponent.rankingRepository.get(), singletonComponent.raceRepository.get());

          case 37: // nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel 
          // Takes selfieRepository only. Case 38 uses the same repository plus participants and a
          // tracker.
          return (T) new nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel(singletonComponent.selfieRepository.get());

          case 38: // nu.veldezo.event_core.feature.selfie.SelfieViewModel 
          // EventTracker index 4.
          return (T) new nu.veldezo.event_core.feature.selfie.SelfieViewModel(singletonComponent.selfieRepository.get(), singletonComponent.participantsRepository.get(), new EventTracker(viewModelComponent.singletonComponent.analytics.get(), 4));

          case 39: // nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel 
          // A no-argument construction.
          return (T) new nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel();

          case 40: // nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel 
          // EventTracker index 5, the highest EventTracker value in the switch.
          return (T) new nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel(singletonComponent.profileRepository.get(), new EventTracker(viewModelComponent.singletonComponent.analytics.get(), 5));

          case 41: // nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesViewModel 
          // A no-argument construction.
          return (T) new nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesViewModel();

          case 42: // nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel 
          // Takes profileRepository only.
          return (T) new nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel(singletonComponent.profileRepository.get());

          case 43: // nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel 
          // The last of the five no-argument cases.
          return (T) new nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel();

          case 44: // nu.veldezo.event_core.feature.settings.SettingsViewModel 
          // Profile then settings repository, then ViewTracker index 4.
          return (T) new nu.veldezo.event_core.feature.settings.SettingsViewModel(singletonComponent.profileRepository.get(), singletonComponent.settingsRepository.get(), new ViewTracker(viewModelComponent.singletonComponent.analytics.get(), 4));

          case 45: // nu.veldezo.event_core.feature.share_result.ShareResultViewModel 
          // Three repositories in the order profile, participants, race, with no tracker.
          return (T) new nu.veldezo.event_core.feature.share_result.ShareResultViewModel(singletonComponent.profileRepository.get(), singletonComponent.participantsRepository.get(), singletonComponent.raceRepository.get());

          case 46: // nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel 
          // ViewTracker index 6 appears here, before index 5 in case 47. The values follow no
          // case order, so check for uniqueness rather than sequence.
          return (T) new nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel(singletonComponent.shortcutRepository.get(), new ViewTracker(viewModelComponent.singletonComponent.analytics.get(), 6));

          case 47: // nu.veldezo.event_core.feature.shortcut.ShortcutViewModel 
          // The handle, shortcutRepository and ViewTracker index 5. Together with case 46 this
          // completes ViewTracker's 0 to 6.
          return (T) new nu.veldezo.event_core.feature.shortcut.ShortcutViewModel(viewModelComponent.savedStateHandle, singletonComponent.shortcutRepository.get(), new ViewTracker(viewModelComponent.singletonComponent.analytics.get(), 5));

          case 48: // nu.veldezo.event_core.feature.splash.SplashViewModel 
          // Takes eventRepository and configBridge, then ExploreTracker index 3.
          return (T) new nu.veldezo.event_core.feature.splash.SplashViewModel(singletonComponent.eventRepository.get(), singletonComponent.configBridge.get(), new ExploreTracker(viewModelComponent.singletonComponent.analytics.get(), 3));

          case 49: // nu.veldezo.event_core.feature.sponsor.SponsorViewModel 
          // MainAnalytics index 3, the highest MainAnalytics value.
          return (T) new nu.veldezo.event_core.feature.sponsor.SponsorViewModel(singletonComponent.sponsorRepository.get(), new app.main.handlers.MainAnalytics(viewModelComponent.singletonComponent.analytics.get(), 3));

          case 50: // nu.veldezo.event_core.feature.timeline.TimelineViewModel 
          // Eight arguments: the handle, configBridge, five repositories (event, timeline,
          // participants, notifications, profile) and AnalyticsTracker index 5.
          return (T) new nu.veldezo.event_core.feature.timeline.TimelineViewModel(viewModelComponent.savedStateHandle, singletonComponent.configBridge.get(), singletonComponent.eventRepository.get(), singletonComponent.timelineRepository.get(), singletonComponent.participantsRepository.get(), singletonComponent.notificationsRepository.get(), singletonComponent.profileRepository.get(), new AnalyticsTracker(viewModelComponent.singletonComponent.analytics.get(), 5));

          case 51: // nu.veldezo.event_core.feature.timetable.TimetableViewModel 
          // AnalyticsTracker index 6, the highest AnalyticsTracker value.
          return (T) new nu.veldezo.event_core.feature.timetable.TimetableViewModel(singletonComponent.raceRepository.get(), singletonComponent.timetableRepository.get(), new AnalyticsTracker(viewModelComponent.singletonComponent.analytics.get(), 6));

          case 52: // nu.veldezo.event_core.feature.tracking.TrackingViewModel 
          // TrackingSession is constructed here instead of fetched from the component, so each
          // TrackingViewModel gets its own new session. ExploreTracker index 4 is the highest
          // ExploreTracker value.
          return (T) new nu.veldezo.event_core.feature.tracking.TrackingViewModel(viewModelComponent.savedStateHandle, singletonComponent.profileRepository.get(), singletonComponent.participantsRepository.get(), singletonComponent.raceRepository.get(), singletonComponent.livePassingRepository.get(), new TrackingSession(), singletonComponent.gpsLiveTrackingRepository.get(), new ExploreTracker(viewModelComponent.singletonComponent.analytics.get(), 4));

          // Reached only for an index outside 0 to 52. The factory constructor never passes such
          // an index, but the public constructor accepts any int, and a bad one fails here on
          // get() with the index as the error's detail message.
          default: throw new AssertionError(providerIndex);
        }
       }

      /**
       * Stores its three arguments without checks. A null component or factory shows up only when
       * a branch dereferences it, and the index is checked only by get()'s default branch.
       */
      public SwitchingProvider(EventAppComponent singletonComponent, ViewModelFactories viewModelComponent,
          int providerIndex) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerIndex = providerIndex;
      }

      /**
       * Read directly for repositories, configBridge, sessionManager, moshi and
       * gpsLiveTrackingRepository.
       */
      public final EventAppComponent singletonComponent;

      /**
       * Back-reference through which get() reads savedStateHandle and the analytics instance.
       */
      public final ViewModelFactories viewModelComponent;

      /**
       * Fixed at construction and final, so a given provider builds the same ViewModel class on
       * every call.
       */
      public final int providerIndex;
   }
}
