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
    public final MaterialRegisterFragment error;

    public MaterialRegisterErrorObserver(MaterialRegisterFragment materialRegisterFragment, int i) {
        this.mode = i;
        this.error = materialRegisterFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                MaterialRegisterFragment materialRegisterFragment = this.error;
                Integer num = (Integer) obj;
                // A null value clears the error; otherwise the integer is resolved with getString.
                materialRegisterFragment.getBinding().firstNameLayout.setError(num != null ? materialRegisterFragment.getString(num.intValue()) : null);
                return;
            default:
                MaterialRegisterFragment materialRegisterFragment2 = this.error;
                Integer num2 = (Integer) obj;
                materialRegisterFragment2.getBinding().lastNameLayout.setError(num2 != null ? materialRegisterFragment2.getString(num2.intValue()) : null);
                return;
        }
    }
}
