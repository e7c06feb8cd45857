package register.ui;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

/**
 * Observer that passes validation error resource ids to the form fields.
 *
 */
public final class VeldezoRegisterErrorObserver implements Observer {
    /**
     * Mode 0 targets the email field; any other value targets the password field.
     */
    public final int mode;
    public final VeldezoRegisterFragment error;

    public VeldezoRegisterErrorObserver(VeldezoRegisterFragment veldezoRegisterFragment, int i) {
        this.mode = i;
        this.error = veldezoRegisterFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                VeldezoRegisterFragment veldezoRegisterFragment = this.error;
                Integer num = (Integer) obj;
                // The id is passed on as is, null included, without being resolved to text here.
                veldezoRegisterFragment.getBinding().emailField.setError(num);
                return;
            default:
                VeldezoRegisterFragment veldezoRegisterFragment2 = this.error;
                Integer num2 = (Integer) obj;
                veldezoRegisterFragment2.getBinding().passwordField.setError(num2);
                return;
        }
    }
}
