/*
 * Forwards each checked-state change of a compound button to the fragment's view model as the age
 * permission flag, with no checks of its own.
 */
package register.ui;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

/**
 * Listener that passes checkbox changes to the fragment's view model.
 *
 */
public final class MaterialRegisterAgeCheckListener implements
        android.widget.CompoundButton.OnCheckedChangeListener {
    public final MaterialRegisterFragment fragment;

    public MaterialRegisterAgeCheckListener(
            MaterialRegisterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view model is fetched from the fragment on each call.
     */
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getViewModel().setAgePermission(isChecked);
    }
}
