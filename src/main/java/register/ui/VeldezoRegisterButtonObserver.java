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
    public final VeldezoRegisterFragment fragment;

    public VeldezoRegisterButtonObserver(VeldezoRegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Boolean loading = (Boolean) value;
                View button = fragment.getBinding().registerButton;
                // Exactly one of the two is shown: the button when false, the progress indicator
                // when true.
                button.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
                View progress = fragment.getBinding().registerButtonProgress;
                progress.setVisibility(!loading.booleanValue() ? View.GONE : View.VISIBLE);
                return;
            default:
                Integer errorRes = (Integer) value;
                // The id goes to the field as is, null included.
                fragment.getBinding().lastNameField.setError(errorRes);
                return;
        }
    }
}
