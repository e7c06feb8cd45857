/*
 * Reacts to one observed value per instance, chosen by mode: an Integer error resource id for the
 * first name field, or a Country whose display name fills the country input.
 */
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
    public final int mode;
    public final VeldezoRegisterFragment fragment;

    public VeldezoRegisterTextObserver(VeldezoRegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onChanged(Object value) {
        switch (this.mode) {
            // Mode 0 casts to Integer, so registering it on a value of another type throws
            // ClassCastException.
            case 0:
                Integer errorRes = (Integer) value;
                fragment.getBinding().firstNameField.setError(errorRes);
                return;
            default:
                // The observed country must be non-null, as its display name is read.
                Country country = (Country) value;
                fragment.getBinding().countryInput.setText(country.getDisplayName());
                return;
        }
    }
}
