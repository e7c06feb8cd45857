package register.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

/**
 * Observer that sets a text field, or shows or hides the age container.
 *
 */
public final class MaterialRegisterAgeObserver implements Observer {
    /**
     * Mode 0 sets the birth date text; any other value toggles the age container.
     */
    public final int mode;
    public final MaterialRegisterFragment fragment;

    public MaterialRegisterAgeObserver(MaterialRegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                String birthDate = (String) value;
                fragment.getBinding().birthDateInput.setText(birthDate);
                return;
            default:
                Boolean visible = (Boolean) value;
                View ageContainer = fragment.getBinding().ageContainer;
                // The observed Boolean must be non-null because it is unboxed.
                ageContainer.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
