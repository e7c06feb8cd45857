/*
 * Gathers into one abstract type every interface the fragment component has to satisfy. These are
 * Hilt's fragment component and generated-component markers, the entry point through which
 * fragments obtain default view model factories, and an injector interface for each fragment type
 * from the imported packages. The class declares no members itself, so every method comes from
 * these interfaces and is implemented in FragmentInjectorImpl, the concrete subclass that
 * FragmentCBuilder.build() creates. Hilt reaches a fragment's injector by casting the fragment
 * component to that fragment's injector interface, so a fragment is only injected if its interface
 * is listed here.
 */
package app.di;

import callbacks.SettingsEditProfilePasswordFragment_GeneratedInjector;

import app.events.EventsOverviewFragment_GeneratedInjector;

import app.callbacks.ProfileSetupImageFragment_GeneratedInjector;
import app.callbacks.ProfileSetupGpsFragment_GeneratedInjector;
import app.callbacks.ProfileSetupRoleFragment_GeneratedInjector;
import app.callbacks.ProfileSetupStartNumberFragment_GeneratedInjector;
import app.callbacks.RefreshCallback;
import app.callbacks.ProfileSetupNotificationsFragment_GeneratedInjector;

import app.ranking.SearchRankingFragment_GeneratedInjector;
import app.ranking.RankingListFragment_GeneratedInjector;
import app.ranking.RankingInfoBottomSheetFragment_GeneratedInjector;

import app.timeline.TimelineFragment_GeneratedInjector;
import app.tracking.TrackingMapFragment_GeneratedInjector;
import app.action.ParticipantDetailBeforeFragment_GeneratedInjector;
import app.settings.listener.SettingsFragment_GeneratedInjector;

import injection.RaceDetailBottomSheetFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import featuresettings.SettingsFeaturesFragment_GeneratedInjector;
import namesettings.SettingsEditProfileNameFragment_GeneratedInjector;
import rolesettings.SettingsEditProfileRoleFragment_GeneratedInjector;
import sponsorlist.SponsorListBottomSheetFragment_GeneratedInjector;
import startnumber.StartNumberInfoBottomSheetFragment_GeneratedInjector;
import startnumbersettings.SettingsEditProfileStartNumberFragment_GeneratedInjector;
import timetable.TimetableFragment_GeneratedInjector;

import nu.veldezo.event_core.feature.about.AboutBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.article.GeneralArticleFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.events_list.EventsListFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.explore.ExploreFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.following.FollowingFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.notifications.NotificationsFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.profile.EventProfileFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.profile.ProfileFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.qr.ScanQrFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.selfie.SelfieFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.share_result.ShareResultFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment_GeneratedInjector;
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment_GeneratedInjector;

public abstract class FragmentComponentBase implements DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, FragmentComponent, AboutBottomSheetFragment_GeneratedInjector,
        ArticleBottomSheetFragment_GeneratedInjector, FeaturedArticleFragment_GeneratedInjector,
        GeneralArticleFragment_GeneratedInjector, FaqArticleBottomSheetFragment_GeneratedInjector,
        CircuitBreakerDialogFragment_GeneratedInjector, ContactBottomSheetFragment_GeneratedInjector,
        EventDetailBottomSheetFragment_GeneratedInjector, EventFilterBottomSheetFragment_GeneratedInjector,
        EventsFilterMapFragment_GeneratedInjector,
        EventsListFragment_GeneratedInjector, SearchEventsFragment_GeneratedInjector,
        ExploreFragment_GeneratedInjector, FollowingFragment_GeneratedInjector,
        NewsletterBottomSheetFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector,
        ParticipantDetailBottomSheetFragment_GeneratedInjector,
        ParticipantDetailAfterFragment_GeneratedInjector, FindParticipantsFragment_GeneratedInjector,
        SearchParticipantsFragment_GeneratedInjector, FollowPinCodeFragment_GeneratedInjector,
        AnonymousProfileFragment_GeneratedInjector, EventProfileFragment_GeneratedInjector,
        GlobalProfileFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
        ProfileQrBottomSheetFragment_GeneratedInjector,
        ProfileStartNumberBottomSheetFragment_GeneratedInjector,
        ProgramBottomSheetFragment_GeneratedInjector, ScanQrFragment_GeneratedInjector,
        RaceFinishDialogFragment_GeneratedInjector, RaceListBottomSheetFragment_GeneratedInjector,
        RankingFilterFragment_GeneratedInjector, SelfieFragment_GeneratedInjector,
        SelfieActionBottomSheetFragment_GeneratedInjector,
        SelfieCreateProfileBottomSheetFragment_GeneratedInjector,
        SettingsAppearanceFragment_GeneratedInjector, SettingsEditProfileFragment_GeneratedInjector,
        SettingsEditProfileCountryFragment_GeneratedInjector,
        SettingsEditProfileEmailFragment_GeneratedInjector, SettingsPinCodeFragment_GeneratedInjector,
        SettingsUnitsFragment_GeneratedInjector, ShareResultFragment_GeneratedInjector,
        ShortcutDetailBottomSheetFragment_GeneratedInjector, ShortcutListFragment_GeneratedInjector,
        EventsOverviewFragment_GeneratedInjector, ParticipantDetailBeforeFragment_GeneratedInjector,
        RefreshCallback, ProfileSetupGpsFragment_GeneratedInjector,
        ProfileSetupImageFragment_GeneratedInjector, ProfileSetupNotificationsFragment_GeneratedInjector,
        ProfileSetupRoleFragment_GeneratedInjector, ProfileSetupStartNumberFragment_GeneratedInjector,
        RankingInfoBottomSheetFragment_GeneratedInjector, RankingListFragment_GeneratedInjector,
        SearchRankingFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
        SettingsEditProfileNameFragment_GeneratedInjector,
        SettingsEditProfilePasswordFragment_GeneratedInjector,
        SettingsEditProfileRoleFragment_GeneratedInjector,
        SettingsEditProfileStartNumberFragment_GeneratedInjector,
        SettingsFeaturesFragment_GeneratedInjector, SponsorListBottomSheetFragment_GeneratedInjector,
        StartNumberInfoBottomSheetFragment_GeneratedInjector,
        TimelineFragment_GeneratedInjector, TimetableFragment_GeneratedInjector, TrackingMapFragment_GeneratedInjector,
        RaceDetailBottomSheetFragment_GeneratedInjector {
}
