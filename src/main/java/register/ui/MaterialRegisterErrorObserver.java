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
                Integer firstNameError = (Integer) value;
                // A null value clears the error; otherwise the integer is resolved with getString.
                fragment.getBinding().firstNameLayout.setError(firstNameError != null ? fragment.getString(firstNameError.intValue()) : null);
                return;
            default:
                Integer lastNameError = (Integer) value;
                fragment.getBinding().lastNameLayout.setError(lastNameError != null ? fragment.getString(lastNameError.intValue()) : null);
                return;
        }
    }
}
