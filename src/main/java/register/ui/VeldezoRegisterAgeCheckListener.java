package register.ui;

import android.widget.CompoundButton;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

/**
 * Listener that stores the checkbox state as "age_permission" in the view model's state.
 *
 */
public final class VeldezoRegisterAgeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final VeldezoRegisterFragment fragment;

    public VeldezoRegisterAgeCheckListener(VeldezoRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        // The checked state is stored in the view model's state under the key "age_permission",
        // not through a setter.
        fragment.getViewModel().state.set("age_permission", isChecked);
    }
}
