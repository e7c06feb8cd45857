/*
 * Hilt_ParticipantDetailAfterFragment casts its injection component to this interface and calls
 * its method.
 */
package nu.veldezo.event_core.feature.participant_detail.after;

public interface ParticipantDetailAfterFragment_GeneratedInjector {
    void injectParticipantDetailAfterFragment();
}
