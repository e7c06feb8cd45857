/*
 * Called from Hilt_PushMessageService.onCreate with the service whose fields are to be filled.
 */
package nu.veldezo.event_core.feature.push;

public interface PushMessageService_GeneratedInjector {
    void injectPushMessageService(PushMessageService pushMessageService);
}
