package app.di;

import androidx.lifecycle.j0_2;

import java.util.Set;

import nu.veldezo.event_core.feature.about.AboutBottomSheetFragment;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import app.circuitbreaker.ViewNavigation;
import explore.ExploreTracker;

/**
 * Injects fragment fields from singleton providers. The many empty overrides are fragments that
 * take no members.
 */
public final class FragmentInjectorImpl extends FragmentComponentBase {
    public final EventAppComponent singletonCImpl;
    public final ViewModelComponentImpl viewModelCImpl;

    public FragmentInjectorImpl(EventAppComponent singletonCImpl,
                                ViewModelComponentImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public void injectAboutBottomSheetFragment(AboutBottomSheetFragment fragment) {
        fragment.configBridge = singletonCImpl.configBridge.get();
    }

    @Override
    public void injectEventDetailBottomSheetFragment(EventDetailBottomSheetFragment fragment) {
        // The eventTracker field is filled from the configBridge provider, not from a separate
        // tracker binding.
        fragment.eventTracker = singletonCImpl.configBridge.get();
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
        // The config bridge is wrapped in a new j0_2 on every injection, so each fragment gets its
        // own holder.
        fragment.configBridgeHolder = new j0_2(singletonCImpl.configBridge
                .get());
        // A new ViewNavigation is built per injection from the shared analytics instance; the 4 is
        // passed through as given.
        fragment.viewNavigation = new ViewNavigation(singletonCImpl.analytics
                .get(), 4);
    }

    @Override
    public void injectTimelineFragment(TimelineFragment fragment) {
        fragment.configBridge = singletonCImpl.configBridge.get();
    }

    @Override
    public void injectTrackingMapFragment(TrackingMapFragment fragment) {
        // Same pattern as the settings fragment: a new tracker per fragment, with the shared
        // analytics instance and the argument 4.
        fragment.exploreTracker = new ExploreTracker(singletonCImpl.analytics.get(), 4);
    }

    /**
     * Mirrors ViewModelComponentImpl.a() but builds from the view model component's own
     * references, so both paths share the same key set and scopes.
     */
    @Override
    public w8.a_2.c_2 a() {
        Set<String> keys = viewModelCImpl.c();
        ViewModelImpl builderImpl = new ViewModelImpl(viewModelCImpl.singletonCImpl, viewModelCImpl.activityRetainedCImpl);
        return new w8.a_2.c_2(keys, builderImpl);
    }

    /**
     * Empty on purpose; this fragment has nothing to inject.
     */
    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
    }

    @Override
    public void i() {
    }

    @Override
    public void j() {
    }

    @Override
    public void k() {
    }

    @Override
    public void l() {
    }

    @Override
    public void m() {
    }

    @Override
    public void n() {
    }

    @Override
    public void o() {
    }

    @Override
    public void p() {
    }

    @Override
    public void r() {
    }

    @Override
    public void t() {
    }

    @Override
    public void u() {
    }

    @Override
    public void v() {
    }

    @Override
    public void w() {
    }

    @Override
    public void x() {
    }

    @Override
    public void y() {
    }

    @Override
    public void z() {
    }

    @Override
    public void A() {
    }

    @Override
    public void B() {
    }

    @Override
    public void D() {
    }

    @Override
    public void E() {
    }

    @Override
    public void F() {
    }

    @Override
    public void G() {
    }

    @Override
    public void H() {
    }

    @Override
    public void I() {
    }

    @Override
    public void J() {
    }

    @Override
    public void K() {
    }

    @Override
    public void L() {
    }

    @Override
    public void M() {
    }

    @Override
    public void N() {
    }

    @Override
    public void O() {
    }

    @Override
    public void P() {
    }

    @Override
    public void Q() {
    }

    @Override
    public void R() {
    }

    @Override
    public void U() {
    }

    @Override
    public void V() {
    }

    @Override
    public void W() {
    }

    @Override
    public void X() {
    }

    @Override
    public void Y() {
    }

    @Override
    public void Z() {
    }

    @Override
    public void a0() {
    }

    @Override
    public void b0() {
    }

    @Override
    public void c0() {
    }

    @Override
    public void d0() {
    }

    @Override
    public void e0() {
    }

    @Override
    public void f0() {
    }

    @Override
    public void h0() {
    }

    @Override
    public void i0() {
    }

    @Override
    public void j0() {
    }

    @Override
    public void k0() {
    }

    @Override
    public void l0() {
    }

    @Override
    public void m0() {
    }

    @Override
    public void n0() {
    }

    @Override
    public void o0() {
    }

    /**
     * Empty implementation of AppCallback; calling it has no effect.
     */
    @Override
    public void handle() {
    }

    @Override
    public void q0() {
    }

    @Override
    public void r0() {
    }

    @Override
    public void s0() {
    }

    @Override
    public void t0() {
    }

    @Override
    public void u0() {
    }

    @Override
    public void v0() {
    }

    @Override
    public void w0() {
    }
}
