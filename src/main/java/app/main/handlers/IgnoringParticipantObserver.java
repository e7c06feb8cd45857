/*
 * One shared, stateless observer that casts each emitted value to Participant, so any other type
 * throws ClassCastException.
 */
package app.main.handlers;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.data.model.Participant;

public final class IgnoringParticipantObserver implements Observer {
    public static final IgnoringParticipantObserver instance = new IgnoringParticipantObserver();

    // Observes participants without reacting to them.
    @Override
    public final void onChanged(Object value) {
        Participant participant = (Participant) value;
    }
}
