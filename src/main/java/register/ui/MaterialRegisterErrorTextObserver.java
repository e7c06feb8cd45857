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
    public final MaterialRegisterFragment error;

    public MaterialRegisterErrorTextObserver(MaterialRegisterFragment materialRegisterFragment, int i) {
        this.mode = i;
        this.error = materialRegisterFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                MaterialRegisterFragment materialRegisterFragment = this.error;
                Integer num = (Integer) obj;
                // A null value clears the error; otherwise the integer is resolved with getString.
                materialRegisterFragment.getBinding().passwordLayout.setError(num != null ? materialRegisterFragment.getString(num.intValue()) : null);
                return;
            default:
                MaterialRegisterFragment materialRegisterFragment2 = this.error;
                Country country = (Country) obj;
                // This branch has no null check, so the observed country must be non-null.
                materialRegisterFragment2.getBinding().countryInput.setText(country.getDisplayName());
                return;
        }
    }
}
