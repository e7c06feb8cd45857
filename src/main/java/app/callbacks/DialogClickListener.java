/*
 * Dispatches a dialog click to one of three fragment actions, chosen by the kind given at
 * construction. Kind 0 opens the profile image picker, kind 1 asks the start-number view model to
 * connect, and every other value stops live tracking from the tracking map. The target fragment is
 * cast to the type that kind expects, so pairing a kind with the wrong fragment throws
 * ClassCastException on click.
 */
package app.callbacks;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParams;
import app.tracking.EmptyUnitLambda;
import app.tracking.SendStopSessionCoroutine;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final Fragment target;
    
    public DialogClickListener(final Fragment target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The default branch is listed first but still runs only when kind is neither 0 nor 1; the
        // pressed button in which is not consulted.
        switch (this.kind) {
            default: {
                final TrackingMapFragment trackingMapFragment = (TrackingMapFragment)this.target;
                final TrackingViewModel viewModel = trackingMapFragment.getViewModel();
                final EmptyUnitLambda callback = new EmptyUnitLambda();
                // The analytics event is sent before the coroutine starts, so the click is
                // recorded even if stopping the session later fails.
                viewModel.analytics.getSender().track(new AnalyticsEvent("live_tracking_click_gps_stop", new AnalyticsParams.AnalyticsLongParam()));
                // The coroutine lives in the view model's scope, so it is cancelled when the view
                // model is cleared rather than when the dialog closes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> new SendStopSessionCoroutine(viewModel, callback).run(continuation));
                break;
            }
            case 1: {
                final ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment = (ProfileStartNumberBottomSheetFragment)this.target;
                final ProfileStartNumberViewModel viewModel = profileStartNumberBottomSheetFragment.getViewModel();
                // connect() launches the link request in the view model's scope.
                viewModel.connect();
                break;
            }
            case 0: {
                final ProfileSetupImageFragment profileSetupImageFragment = (ProfileSetupImageFragment)this.target;
                profileSetupImageFragment.imagePicker.launch("image/*");
                break;
            }
        }
    }
}
