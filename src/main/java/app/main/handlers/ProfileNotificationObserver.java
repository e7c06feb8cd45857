/*
 * Drives MainActivity from two streams chosen by kind. For kind 0 it receives the signed-in
 * profile, which may be null. It records whether the user is signed in, sets crash-report user
 * data and Firebase user properties from the profile, and in single-event builds also records the
 * event id and checks the event. For other kinds it maps a NotificationAction to a navigation, or
 * to a coroutine that loads a participant by id.
 */
package app.main.handlers;

import androidx.lifecycle.Observer;

import analytics.AnalyticsSender;

import callbacks.EventCheckCallback;

import com.bugsnag.android.Bugsnag;
import com.mylaps.eventapp.boslandtrail2021.R;

import directions.DetailDirections;
import directions.ItemDirections;

import java.time.LocalDate;
import java.time.Period;

import java.util.Locale;

import androidx.navigation.NavController;

import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.NotificationAction;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.shared.analytics.Analytics;
import nu.veldezo.shared.data.model.Gender;

import theme.ThemeColors;

import app.extensions.NavigationKt;
import androidx.lifecycle.ViewModelKt;

public final class ProfileNotificationObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public ProfileNotificationObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Declared outside the switch so the role step can leave it null; it is local, so each
        // emission starts from null and an earlier profile's role cannot carry over.
        String role = null;
        switch (kind) {
            case 0:
                Profile profile = (Profile) value;
                MainViewModel mainViewModel = activity.getViewModel();
                ThemeColors themeColors = ThemeColors.INSTANCE;
                // The event id property is set before the profile check, so it is recorded even
                // for a null profile; a null id skips it.
                if (themeColors.isSingleEvent()) {
                    MainAnalytics analytics = mainViewModel.analytics;
                    Long eventId = themeColors.getEventId();
                    if (eventId != null) {
                        AnalyticsSender sender = analytics.sender;
                        String eventIdText = eventId.toString();
                        // A one-element set always contains its element, so this guard always
                        // passes, as do the identical guards before each property below.
                        if (SetsKt.setOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                            sender.firebaseAnalytics.setUserProperty("event_id", eventIdText);
                        }
                    }
                }
                // Sent on every emission, so a null profile (signed out) is tracked as well as a
                // signed-in one.
                mainViewModel.analytics.trackSignedIn(profile != null);
                // Profile-derived values are set only for a non-null profile; this code does not
                // clear them when a later emission is null.
                if (profile != null) {
                    String userId = String.valueOf(profile.id);
                    String fullName = profile.getFullName();
                    String shortName = profile.shortName();
                    // Attaches the profile's id and names to crash reports sent from here on.
                    Bugsnag.getClient().setUser(userId, fullName, shortName);
                    MainAnalytics analytics2 = mainViewModel.analytics;
                    LocalDate localDate = profile.birthDate;
                    // Age is whole years from the birth date to today, so a birth date one day
                    // short of 34 years ago gives 33; a missing birth date leaves age null.
                    Integer age = localDate != null ? Integer.valueOf(Period.between(localDate, LocalDate.now()).getYears()) : null;
                    AnalyticsSender sender2 = analytics2.sender;
                    // String.valueOf on a null Integer gives the text "null", so a profile without
                    // a birth date sends age "null".
                    String ageText = String.valueOf(age);
                    if (SetsKt.setOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        sender2.firebaseAnalytics.setUserProperty("age", ageText);
                    }
                    MainAnalytics analytics3 = mainViewModel.analytics;
                    Gender gender = profile.gender;
                    AnalyticsSender sender3 = analytics3.sender;
                    // Unlike age, a missing gender is passed on as a real null, not the text
                    // "null".
                    String genderKey = gender != null ? gender.getKey() : null;
                    if (SetsKt.setOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        sender3.firebaseAnalytics.setUserProperty("gender", genderKey);
                    }
                    MainAnalytics analytics4 = mainViewModel.analytics;
                    String nationality = profile.country;
                    AnalyticsSender sender4 = analytics4.sender;
                    if (SetsKt.setOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        sender4.firebaseAnalytics.setUserProperty("nationality", nationality);
                    }
                    MainAnalytics analytics5 = mainViewModel.analytics;
                    Boolean privateAccount = profile.isPrivate();
                    AnalyticsSender sender5 = analytics5.sender;
                    // As with age, a null privacy flag becomes the text "null".
                    String privateAccountText = String.valueOf(privateAccount);
                    if (SetsKt.setOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        sender5.firebaseAnalytics.setUserProperty("is_private_account", privateAccountText);
                    }
                    MainAnalytics analytics6 = mainViewModel.analytics;
                    EventSettings eventSettings = profile.eventSettings;
                    ProfileRole profileRole = eventSettings != null ? eventSettings.role : null;
                    AnalyticsSender sender6 = analytics6.sender;
                    if (profileRole != null) {
                        String roleName = profileRole.name();
                        if (roleName != null) {
                            role = roleName.toLowerCase(Locale.ROOT);
                        }
                    }
                    if (SetsKt.setOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        sender6.firebaseAnalytics.setUserProperty("event_role", role);
                    }
                    MainAnalytics analytics7 = mainViewModel.analytics;
                    EventSettings eventSettings2 = profile.eventSettings;
                    // Missing event settings count as false, so a signed-in user without settings
                    // reports "false" rather than "null".
                    Boolean newsletter = eventSettings2 != null ? eventSettings2.newsletter : false;
                    AnalyticsSender sender7 = analytics7.sender;
                    String newsletterText = String.valueOf(newsletter);
                    if (SetsKt.setOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        sender7.firebaseAnalytics.setUserProperty("event_newsletter", newsletterText);
                    }
                    MainAnalytics analytics8 = mainViewModel.analytics;
                    EventSettings eventSettings3 = profile.eventSettings;
                    // The same fallback to false applies to general and tracking updates.
                    Boolean generalUpdates = eventSettings3 != null ? eventSettings3.generalUpdates : false;
                    AnalyticsSender sender8 = analytics8.sender;
                    String generalUpdatesText = String.valueOf(generalUpdates);
                    if (SetsKt.setOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        sender8.firebaseAnalytics.setUserProperty("event_general_updates", generalUpdatesText);
                    }
                    MainAnalytics analytics9 = mainViewModel.analytics;
                    EventSettings eventSettings4 = profile.eventSettings;
                    Boolean trackingUpdates = eventSettings4 != null ? eventSettings4.trackingUpdates : false;
                    AnalyticsSender sender9 = analytics9.sender;
                    String trackingUpdatesText = String.valueOf(trackingUpdates);
                    if (SetsKt.setOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        sender9.firebaseAnalytics.setUserProperty("event_tracking_updates", trackingUpdatesText);
                    }
                }
                // Runs after the analytics updates and for signed-in and signed-out emissions
                // alike, but only in single-event builds.
                if (themeColors.isSingleEvent()) {
                    activity.getViewModel().checkEvent(new EventCheckCallback(activity));
                    return;
                }
                return;
            default:
                // Each action type has one instanceof branch; any other type, or null, reaches the
                // final return and is ignored.
                NotificationAction notificationAction = (NotificationAction) value;
                if (notificationAction instanceof NotificationAction.OpenDetail) {
                    NavController navController = activity.getNavController();
                    NotificationAction.OpenDetail openDetail = (NotificationAction.OpenDetail) notificationAction;
                    // Detail navigation needs both the participant id and the race id carried by
                    // the action.
                    NavigationKt.navigateSafe(navController, new DetailDirections(openDetail.participantId, openDetail.raceId));
                    return;
                } else if (notificationAction instanceof NotificationAction.Load) {
                    MainViewModel viewModel = activity.getViewModel();
                    long id = ((NotificationAction.Load) notificationAction).id;
                    // Only the id is captured; the load runs in the view model's scope, so it
                    // outlives this callback but stops if that scope is cancelled.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new ParticipantDeepLinkCoroutine(viewModel, id).invokeSuspend(continuation));
                    return;
                } else if (notificationAction instanceof NotificationAction.OpenRanking) {
                    // The ranking list uses a global action id with plain navigate rather than
                    // navigateSafe.
                    activity.getNavController().navigate(R.id.action_global_ranking_list);
                    return;
                } else if (notificationAction instanceof NotificationAction.OpenItem) {
                    NavController navController2 = activity.getNavController();
                    NavigationKt.navigateSafe(navController2, new ItemDirections(((NotificationAction.OpenItem) notificationAction).id));
                    return;
                } else {
                    return;
                }
        }
    }
}
