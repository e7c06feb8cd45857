package app.main.handlers;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.j0_2;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.main.MainViewModel;

import runtime.Intrinsics;

import util.Extensions;

/**
 * Kind 0 starts the event task on a MainViewModel; any other kind calls d with a context on the
 * j0_2 target.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Target and argument types depend on kind; a mismatched pair fails with a ClassCastException
     * on click.
     */
    public DialogClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                MainViewModel this$0 = (MainViewModel) target;
                Event event = (Event) argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // Launched in the view model's scope, so the task outlives the dialog but not the
                // view model.
                Extensions.launch(androidx.activity.l_2.e(this$0), null, new EventDialogTask(this$0, event, null), 3);
                return;
            default:
                j0_2 owner = (j0_2) target;
                Context context = (Context) argument;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                owner.d(context);
        }
    }
}
