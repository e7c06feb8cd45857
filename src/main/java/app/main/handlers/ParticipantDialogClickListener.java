/*
 * Starts the follow toggle for one participant in the view model's scope when any dialog button is
 * pressed.
 */
package app.main.handlers;

import android.content.DialogInterface;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.main.MainViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ParticipantDialogClickListener implements DialogInterface.OnClickListener {
    public final MainViewModel viewModel;
    public final Participant participant;

    public ParticipantDialogClickListener(MainViewModel viewModel, Participant participant) {
        this.viewModel = viewModel;
        this.participant = participant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // launch returns at once, so the click handler never waits on the toggle; cancelling the
        // view model's scope cancels the toggle.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ToggleFollowParticipantCoroutine(viewModel, participant).invokeSuspend(continuation));
    }
}
