package app.callbacks;

import androidx.lifecycle.l0_2;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

/**
 * One observer class for two different live values on the same fragment, chosen by kind.
 */
public final class ProfileSetupObserver implements l0_2
{
    public final int kind;
    public final ProfileSetupImageFragment fragment;
    
    public ProfileSetupObserver(final ProfileSetupImageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void a(final Object o) {
        // Kind 0 expects a Boolean and shows the fragment's dialog; any other kind expects a
        // string resource id for the button text.
        switch (this.kind) {
            default: {
                final ProfileSetupImageFragment fragment = this.fragment;
                final Integer res = (Integer)o;
                final ProfileSetupImageFragment.Companion companion = ProfileSetupImageFragment.Companion;
                ma.h_2.f(fragment, "this$0");
                final EventButton button = fragment.getBinding().button;
                ma.h_2.e(res, "res");
                // The value must be a string resource id; a plain number that is not one fails
                // when the text is set.
                button.setText((int)res);
                break;
            }
            case 0: {
                final ProfileSetupImageFragment fragment2 = this.fragment;
                // The Boolean value itself is ignored, so any emission shows the dialog.
                final Boolean value = (Boolean)o;
                final ProfileSetupImageFragment.Companion companion2 = ProfileSetupImageFragment.Companion;
                ma.h_2.f(fragment2, "this$0");
                ((androidx.appcompat.app.b_2)fragment2.dialog.getValue()).show();
                break;
            }
        }
    }
}
