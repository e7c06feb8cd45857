/*
 * Casts target and argument according to kind when a dialog button is pressed, so the creator must
 * pair kind 0 with a MainViewModel and an Event, and any other kind with an InAppReview and a
 * Context. A mismatch fails with ClassCastException only at click time. Which button was pressed
 * is not read.
 */
package app.main.handlers;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.main.MainViewModel;

import review.InAppReview;

/**
 * Kind 0 starts the event task on a MainViewModel; any other kind starts the in-app review on the
 * InAppReview target.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 is singled out in onClick; every other value takes the review path.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DialogClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                MainViewModel viewModel = (MainViewModel) target;
                Event event = (Event) argument;
                // launch returns at once; the toggle runs in the view model's scope and is
                // cancelled if that scope ends first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new ToggleFavoriteEventCoroutine(viewModel, event).invokeSuspend(continuation));
                return;
            default:
                InAppReview owner = (InAppReview) target;
                Context context = (Context) argument;
                owner.launch(context);
        }
    }
}
