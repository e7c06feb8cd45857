/*
 * On every navigation, reports a screen_view analytics event named by the destination's label. For
 * non-dialog destinations it also shows or hides the bottom bar and hands CenterButtonVisibility
 * to the LIVE_TRACKING feature.
 */
package app.main.handlers;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParams;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.global.Feature;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainViewModel mainViewModel = activity.getViewModel();
        // String.valueOf turns a missing label into the text "null" instead of failing.
        String screenName = String.valueOf(destination.getLabel());
        MainAnalytics analytics = mainViewModel.analytics;
        analytics.sender.track(new AnalyticsEvent("screen_view", new AnalyticsParams.ScreenView(screenName)));
        // Dialog destinations float over the current screen, so the bar keeps its current state.
        if (!Intrinsics.areEqual(destination.getNavigatorName(), "dialog")) {
            View view = activity.getBinding().bottomNav;
            // The bar shows only on its listed destination
            // ids.
            view.setVisibility(activity.bottomNavDestinations.contains(Integer.valueOf(destination.getId())) ? View.VISIBLE : View.GONE);
            Feature.LIVE_TRACKING.applyIfEnabled(new CenterButtonVisibility(activity));
        }
    }
}
