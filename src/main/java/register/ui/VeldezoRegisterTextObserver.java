package register.ui;

import androidx.lifecycle.Observer;

import country.Country;
import nu.veldezo.sportid.register.VeldezoRegisterFragment;

/**
 * Observer that passes a validation error resource id to a form field, or
 * shows the selected country's name.
 *
 */
public final class VeldezoRegisterTextObserver implements Observer {
    /**
     * Mode 0 passes the first name error; any other value shows the selected country.
     */
    public final int mode;
    public final VeldezoRegisterFragment error;

    public VeldezoRegisterTextObserver(VeldezoRegisterFragment veldezoRegisterFragment, int i) {
        this.mode = i;
        this.error = veldezoRegisterFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                VeldezoRegisterFragment veldezoRegisterFragment = this.error;
                Integer num = (Integer) obj;
                // The id goes to the field as is, null included.
                veldezoRegisterFragment.getBinding().firstNameField.setError(num);
                return;
            default:
                VeldezoRegisterFragment veldezoRegisterFragment2 = this.error;
                Country country = (Country) obj;
                // This branch has no null check, so the observed country must be non-null.
                veldezoRegisterFragment2.getBinding().countryInput.setText(country.getDisplayName());
                return;
        }
    }
}
