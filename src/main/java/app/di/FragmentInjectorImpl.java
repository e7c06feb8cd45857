/*
 * Performs field injection for the fragments the fragment component serves, and supplies the view
 * model factory those fragments use. Fragments that need values get them from the singleton
 * component's providers through get() at the moment of injection, or get helper objects built new
 * on each call around the analytics value. The view model component passed in at construction is
 * used only for the factory, which pairs its key set with a fresh ViewModelCBuilder. Most inject
 * methods take no fragment and set nothing.
 */
package app.di;

import review.InAppReview;

import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import nu.veldezo.event_core.feature.about.AboutBottomSheetFragment;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import app.circuitbreaker.ViewTracker;
import explore.ExploreTracker;

/**
 * Because this class is final and concrete, it must carry a body for every abstract method
 * declared by the interfaces FragmentComponentBase lists, which is why the empty methods below
 * exist.
 */
public final class FragmentInjectorImpl extends FragmentComponentBase {
    /**
     * Holds the configBridge and analytics providers that the inject methods read.
     */
    public final EventAppComponent singletonCImpl;
    /**
     * The activity-level component this fragment component was built from;
     * getHiltInternalFactoryFactory reads its key set and its stored references.
     */
    public final ViewModelComponentImpl viewModelCImpl;

    public FragmentInjectorImpl(EventAppComponent singletonCImpl,
                                ViewModelComponentImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public void injectAboutBottomSheetFragment(AboutBottomSheetFragment fragment) {
        // Each injection calls get() again, so the fragment receives whatever the configBridge
        // provider returns at that moment.
        fragment.configBridge = singletonCImpl.configBridge.get();
    }

    @Override
    public void injectEventDetailBottomSheetFragment(EventDetailBottomSheetFragment fragment) {
        // The configBridge field is filled from the configBridge provider, not from a separate
        // tracker binding.
        fragment.configBridge = singletonCImpl.configBridge.get();
    }

    @Override
    public void injectEventFilterBottomSheetFragment(EventFilterBottomSheetFragment fragment) {
        fragment.configBridge = singletonCImpl.configBridge.get();
    }

    @Override
    public void injectEventsOverviewFragment(EventsOverviewFragment fragment) {
        fragment.configBridge = singletonCImpl.configBridge.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        // A new InAppReview on every injection, so each fragment gets its
        // own holder.
        fragment.inAppReview = new InAppReview();
        // A new ViewTracker is built per injection from the shared analytics instance; the 4 is
        // passed through as given.
        fragment.viewTracker = new ViewTracker(singletonCImpl.analytics
                .get(), 4);
    }

    @Override
    public void injectTimelineFragment(TimelineFragment fragment) {
        fragment.configBridge = singletonCImpl.configBridge.get();
    }

    @Override
    public void injectTrackingMapFragment(TrackingMapFragment fragment) {
        // Built per injection like the ViewTracker in SettingsFragment, with the same analytics
        // value and the same second argument.
        fragment.exploreTracker = new ExploreTracker(singletonCImpl.analytics.get(), 4);
    }

    /**
     * Mirrors ViewModelComponentImpl.getHiltInternalFactoryFactory() but builds from the view model
     * component's own references, so both paths share the same key set and scopes.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calling getViewModelKeys() builds a new set of view model class names each time this
        // factory is requested.
        Set<String> keys = viewModelCImpl.getViewModelKeys();
        // Uses the singleton and retained references held by viewModelCImpl, matching what
        // ViewModelComponentImpl passes when it builds the same factory.
        ViewModelCBuilder builderImpl = new ViewModelCBuilder(viewModelCImpl.singletonCImpl, viewModelCImpl.activityRetainedCImpl);
        // The factory couples the key set with the builder; view models whose class names are in
        // the set are created through components made by this builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builderImpl);
    }

    /**
     * Empty on purpose; these fragments have nothing to inject.
     */
    @Override
    public void injectArticleBottomSheetFragment() {
    }

    @Override
    public void injectFeaturedArticleFragment() {
    }

    @Override
    public void injectGeneralArticleFragment() {
    }

    @Override
    public void injectFaqArticleBottomSheetFragment() {
    }

    @Override
    public void injectCircuitBreakerDialogFragment() {
    }

    @Override
    public void injectContactBottomSheetFragment() {
    }

    @Override
    public void injectEventsFilterMapFragment() {
    }

    @Override
    public void injectEventsListFragment() {
    }

    @Override
    public void injectSearchEventsFragment() {
    }

    @Override
    public void injectExploreFragment() {
    }

    @Override
    public void injectFollowingFragment() {
    }

    @Override
    public void injectNewsletterBottomSheetFragment() {
    }

    @Override
    public void injectNotificationsFragment() {
    }

    @Override
    public void injectParticipantDetailBottomSheetFragment() {
    }

    @Override
    public void injectParticipantDetailAfterFragment() {
    }

    @Override
    public void injectFindParticipantsFragment() {
    }

    @Override
    public void injectSearchParticipantsFragment() {
    }

    @Override
    public void injectFollowPinCodeFragment() {
    }

    @Override
    public void injectAnonymousProfileFragment() {
    }

    @Override
    public void injectEventProfileFragment() {
    }

    @Override
    public void injectGlobalProfileFragment() {
    }

    @Override
    public void injectProfileFragment() {
    }

    @Override
    public void injectProfileQrBottomSheetFragment() {
    }

    @Override
    public void injectProfileStartNumberBottomSheetFragment() {
    }

    @Override
    public void injectProgramBottomSheetFragment() {
    }

    @Override
    public void injectScanQrFragment() {
    }

    @Override
    public void injectRaceFinishDialogFragment() {
    }

    @Override
    public void injectRaceListBottomSheetFragment() {
    }

    @Override
    public void injectRankingFilterFragment() {
    }

    @Override
    public void injectSelfieFragment() {
    }

    @Override
    public void injectSelfieActionBottomSheetFragment() {
    }

    @Override
    public void injectSelfieCreateProfileBottomSheetFragment() {
    }

    @Override
    public void injectSettingsAppearanceFragment() {
    }

    @Override
    public void injectSettingsEditProfileFragment() {
    }

    @Override
    public void injectSettingsEditProfileCountryFragment() {
    }

    @Override
    public void injectSettingsEditProfileEmailFragment() {
    }

    @Override
    public void injectSettingsPinCodeFragment() {
    }

    @Override
    public void injectSettingsUnitsFragment() {
    }

    @Override
    public void injectShareResultFragment() {
    }

    @Override
    public void injectShortcutDetailBottomSheetFragment() {
    }

    @Override
    public void injectShortcutListFragment() {
    }

    @Override
    public void injectSettingsEditProfileNameFragment() {
    }

    @Override
    public void injectSettingsEditProfileRoleFragment() {
    }

    @Override
    public void injectSettingsEditProfileStartNumberFragment() {
    }

    @Override
    public void injectSettingsFeaturesFragment() {
    }

    @Override
    public void injectSponsorListBottomSheetFragment() {
    }

    @Override
    public void injectStartNumberInfoBottomSheetFragment() {
    }

    @Override
    public void injectTimetableFragment() {
    }

    @Override
    public void injectParticipantDetailBeforeFragment() {
    }

    /**
     * Comes from RefreshCallback, which FragmentComponentBase mixes in among the injector
     * interfaces; here it does nothing when called.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void injectProfileSetupGpsFragment() {
    }

    @Override
    public void injectProfileSetupImageFragment() {
    }

    @Override
    public void injectProfileSetupNotificationsFragment() {
    }

    @Override
    public void injectProfileSetupRoleFragment() {
    }

    @Override
    public void injectProfileSetupStartNumberFragment() {
    }

    @Override
    public void injectRankingInfoBottomSheetFragment() {
    }

    @Override
    public void injectRankingListFragment() {
    }

    @Override
    public void injectSearchRankingFragment() {
    }

    @Override
    public void injectRaceDetailBottomSheetFragment() {
    }

    @Override
    public void injectSettingsEditProfilePasswordFragment() {
    }
}
