/*
 * Serves two MainActivity streams chosen by kind. Kind 0 receives the participant list and asks
 * the in-app review delegate to show its dialog once any participant has a result. Any other kind
 * navigates to profile setup on every emission.
 */
package app.main.handlers;

import androidx.lifecycle.Observer;

import com.mylaps.eventapp.boslandtrail2021.R;

import java.util.Iterator;
import java.util.List;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.main.MainActivity;
import review.ReviewTrigger;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantsObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public ParticipantsObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                List<Participant> participants = (List<Participant>) value;
                // An empty list, or one where no participant has a result, returns without
                // touching the delegate.
                if (!participants.isEmpty()) {
                    Iterator<Participant> it = participants.iterator();
                    while (it.hasNext()) {
                        // The first non-null result returns from onChanged, so the delegate is
                        // asked at most once per emission; for example, results [null, r, r]
                        // trigger it once, at the second element.
                        if (it.next().result != null) {
                            ReviewTrigger reviewTrigger = activity.inAppReviewDelegate;
                            if (reviewTrigger != null) {
                                reviewTrigger.showReviewDialogIfNeeded();
                                return;
                            } else {
                                // An unset delegate fails the way a Kotlin lateinit read does,
                                // with UninitializedPropertyAccessException.
                                Intrinsics.throwUninitializedPropertyAccessException("inAppReviewDelegate");
                                throw null;
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                Boolean complete = (Boolean) value;
                activity.getNavController().navigate(R.id.action_global_profileSetupFragment);
                return;
        }
    }
}
