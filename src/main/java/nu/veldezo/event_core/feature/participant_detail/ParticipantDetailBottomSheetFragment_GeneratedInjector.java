/*
 * Hilt_ParticipantDetailBottomSheetFragment casts its injection component to this interface and
 * calls its method.
 */
package nu.veldezo.event_core.feature.participant_detail;

public interface ParticipantDetailBottomSheetFragment_GeneratedInjector {
    void injectParticipantDetailBottomSheetFragment();
}
