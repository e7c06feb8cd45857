package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

/**
 * One observer class for two different live values on the same fragment, chosen by kind.
 */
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
        // Kind 0 expects a Boolean and shows the fragment's dialog; any other kind expects a
        // string resource id for the button text.
        switch (this.kind) {
            default: {
                final ProfileSetupImageFragment fragment = this.fragment;
                final Integer res = (Integer)value;
                final ProfileSetupImageFragment.Companion companion = ProfileSetupImageFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final EventButton button = fragment.getBinding().button;
                Intrinsics.checkNotNullExpressionValue(res, "res");
                // The value must be a string resource id; a plain number that is not one fails
                // when the text is set.
                button.setText((int)res);
                break;
            }
            case 0: {
                final ProfileSetupImageFragment fragment2 = this.fragment;
                // The Boolean value itself is ignored, so any emission shows the dialog.
                final Boolean dialogRequested = (Boolean)value;
                final ProfileSetupImageFragment.Companion companion2 = ProfileSetupImageFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ((androidx.appcompat.app.AlertDialog)fragment2.dialog.getValue()).show();
                break;
            }
        }
    }
}
