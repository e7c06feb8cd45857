/*
 * Hilt_NotificationsFragment casts its injection component to this interface and calls its method.
 */
package nu.veldezo.event_core.feature.notifications;

public interface NotificationsFragment_GeneratedInjector {
    void injectNotificationsFragment();
}
