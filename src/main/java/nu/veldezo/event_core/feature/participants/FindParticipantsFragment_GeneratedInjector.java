/*
 * Hilt_FindParticipantsFragment casts its injection component to this interface and calls its
 * method.
 */
package nu.veldezo.event_core.feature.participants;

public interface FindParticipantsFragment_GeneratedInjector {
    void injectFindParticipantsFragment();
}
