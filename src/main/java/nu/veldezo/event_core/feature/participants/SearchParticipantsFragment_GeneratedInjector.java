/*
 * Hilt_SearchParticipantsFragment casts its injection component to this interface and calls its
 * method.
 */
package nu.veldezo.event_core.feature.participants;

public interface SearchParticipantsFragment_GeneratedInjector {
    void injectSearchParticipantsFragment();
}
