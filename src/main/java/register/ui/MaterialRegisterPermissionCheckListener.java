/*
 * Forwards each checked-state change of a compound button to the fragment's view model as the
 * email permission flag.
 */
package register.ui;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

/**
 * Listener that passes checkbox changes to the fragment's view model.
 *
 */
public final class MaterialRegisterPermissionCheckListener implements
        android.widget.CompoundButton.OnCheckedChangeListener {
    public final MaterialRegisterFragment fragment;

    public MaterialRegisterPermissionCheckListener(
            MaterialRegisterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The new state is passed straight through; the compoundButton argument is not read.
     */
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getViewModel().setEmailPermission(isChecked);
    }
}
