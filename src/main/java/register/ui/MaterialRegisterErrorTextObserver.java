package register.ui;

import androidx.lifecycle.Observer;

import country.Country;
import nu.veldezo.sportid.register.MaterialRegisterFragment;

/**
 * Observer that sets a validation error for a text field, or shows the
 * selected country's name.
 *
 */
public final class MaterialRegisterErrorTextObserver implements Observer {
    /**
     * Mode 0 shows the password error; any other value shows the selected country.
     */
    public final int mode;
    public final MaterialRegisterFragment fragment;

    public MaterialRegisterErrorTextObserver(MaterialRegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Integer errorRes = (Integer) value;
                // A null value clears the error; otherwise the integer is resolved with getString.
                fragment.getBinding().passwordLayout.setError(errorRes != null ? fragment.getString(errorRes.intValue()) : null);
                return;
            default:
                Country country = (Country) value;
                // This branch has no null check, so the observed country must be non-null.
                fragment.getBinding().countryInput.setText(country.getDisplayName());
                return;
        }
    }
}
