/*
 * Routes live-data emissions for the profile image setup screen by kind. Kind 0 shows the
 * fragment's dialog on each emission, and any other kind passes the emitted Integer to the
 * screen's button as its text.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public final class ProfileSetupObserver implements Observer<Object>
{
    public final int kind;
    public final ProfileSetupImageFragment fragment;
    
    public ProfileSetupObserver(final ProfileSetupImageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object value) {
        switch (this.kind) {
            default: {
                final Integer res = (Integer)value;
                final EventButton button = fragment.getBinding().button;
                // Unboxing throws NullPointerException if the live data emits null.
                button.setText((int)res);
                break;
            }
            case 0: {
                final Boolean dialogRequested = (Boolean)value;
                fragment.dialog.getValue().show();
                break;
            }
        }
    }
}
