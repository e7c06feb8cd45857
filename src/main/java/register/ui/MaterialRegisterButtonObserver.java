package register.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

/**
 * Observer that toggles the register button and its progress indicator, or
 * sets a validation error.
 *
 */
public final class MaterialRegisterButtonObserver implements Observer {
    /**
     * Mode 0 toggles the button and its progress indicator; any other value sets the email error.
     */
    public final int mode;
    public final MaterialRegisterFragment fragment;

    public MaterialRegisterButtonObserver(MaterialRegisterFragment fragment, int mode) {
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
                // A null value clears the error; otherwise the integer is resolved with getString.
                fragment.getBinding().emailLayout.setError(errorRes != null ? fragment.getString(errorRes.intValue()) : null);
                return;
        }
    }
}
