package register.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

/**
 * Observer that toggles the register button and its progress indicator, or
 * passes a validation error resource id to a form field.
 *
 */
public final class VeldezoRegisterButtonObserver implements Observer {
    /**
     * Mode 0 toggles the button and its progress indicator; any other value passes the last name
     * error.
     */
    public final int mode;
    public final VeldezoRegisterFragment button;

    public VeldezoRegisterButtonObserver(VeldezoRegisterFragment veldezoRegisterFragment, int i) {
        this.mode = i;
        this.button = veldezoRegisterFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                VeldezoRegisterFragment veldezoRegisterFragment = this.button;
                Boolean bool = (Boolean) obj;
                View view = veldezoRegisterFragment.getBinding().registerButton;
                // Exactly one of the two is shown: the button when false, the progress indicator
                // when true. 0 is VISIBLE and 8 is GONE.
                view.setVisibility(!bool.booleanValue() ? 0 : 8);
                View view2 = veldezoRegisterFragment.getBinding().registerButtonProgress;
                view2.setVisibility(!bool.booleanValue() ? 8 : 0);
                return;
            default:
                VeldezoRegisterFragment veldezoRegisterFragment2 = this.button;
                Integer num = (Integer) obj;
                // The id goes to the field as is, null included.
                veldezoRegisterFragment2.getBinding().lastNameField.setError(num);
                return;
        }
    }
}
