package register.ui;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

/**
 * Observer sets validation errors for text fields.
 * <p>
 * Error messages are resolved from resource ids.
 *
 */
public final class MaterialRegisterErrorObserver implements Observer {
    /**
     * Mode 0 updates the first name error; any other value updates the last name error.
     */
    public final int mode;
    public final MaterialRegisterFragment fragment;

    public MaterialRegisterErrorObserver(MaterialRegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Integer firstNameError = (Integer) value;
                // A null value clears the error; otherwise the integer is resolved with getString.
                materialRegisterFragment.getBinding().firstNameLayout.setError(firstNameError != null ? materialRegisterFragment.getString(firstNameError.intValue()) : null);
                return;
            default:
                MaterialRegisterFragment materialRegisterFragment2 = this.fragment;
                Integer lastNameError = (Integer) value;
                materialRegisterFragment2.getBinding().lastNameLayout.setError(lastNameError != null ? materialRegisterFragment2.getString(lastNameError.intValue()) : null);
                return;
        }
    }
}
