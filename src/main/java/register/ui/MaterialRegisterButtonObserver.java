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
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Boolean loading = (Boolean) value;
                View button = materialRegisterFragment.getBinding().registerButton;
                // Exactly one of the two is shown: the button when false, the progress indicator
                // when true.
                button.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
                View progress = materialRegisterFragment.getBinding().registerButtonProgress;
                progress.setVisibility(!loading.booleanValue() ? View.GONE : View.VISIBLE);
                return;
            default:
                MaterialRegisterFragment materialRegisterFragment2 = this.fragment;
                Integer errorRes = (Integer) value;
                // A null value clears the error; otherwise the integer is resolved with getString.
                materialRegisterFragment2.getBinding().emailLayout.setError(errorRes != null ? materialRegisterFragment2.getString(errorRes.intValue()) : null);
                return;
        }
    }
}
