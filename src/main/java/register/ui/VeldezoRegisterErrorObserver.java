/*
 * Pushes an observed Integer error resource id into the email or password field of the fragment's
 * binding, chosen by mode. The id is passed unchanged rather than resolved with getString, so how
 * a null clears the error is left to the field's setError.
 */
package register.ui;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

/**
 * Observer that passes validation error resource ids to the form fields.
 *
 */
public final class VeldezoRegisterErrorObserver implements Observer {
    public final int mode;
    public final VeldezoRegisterFragment fragment;

    public VeldezoRegisterErrorObserver(VeldezoRegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Integer emailError = (Integer) value;
                fragment.getBinding().emailField.setError(emailError);
                return;
            // Every mode other than 0 targets the password field.
            default:
                Integer passwordError = (Integer) value;
                fragment.getBinding().passwordField.setError(passwordError);
                return;
        }
    }
}
