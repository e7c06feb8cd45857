/*
 * An interface with one no-argument method, injectParticipantDetailBeforeFragment, for
 * implementers to provide.
 */
package app.action;

public interface ParticipantDetailBeforeFragment_GeneratedInjector {
    void injectParticipantDetailBeforeFragment();
}
