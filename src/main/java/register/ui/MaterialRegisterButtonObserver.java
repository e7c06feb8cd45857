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
    public final MaterialRegisterFragment button;

    public MaterialRegisterButtonObserver(MaterialRegisterFragment materialRegisterFragment, int i) {
        this.mode = i;
        this.button = materialRegisterFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                MaterialRegisterFragment materialRegisterFragment = this.button;
                Boolean bool = (Boolean) obj;
                View view = materialRegisterFragment.getBinding().registerButton;
                // Exactly one of the two is shown: the button when false, the progress indicator
                // when true. 0 is VISIBLE and 8 is GONE.
                view.setVisibility(!bool.booleanValue() ? 0 : 8);
                View view2 = materialRegisterFragment.getBinding().registerButtonProgress;
                view2.setVisibility(!bool.booleanValue() ? 8 : 0);
                return;
            default:
                MaterialRegisterFragment materialRegisterFragment2 = this.button;
                Integer num = (Integer) obj;
                // A null value clears the error; otherwise the integer is resolved with getString.
                materialRegisterFragment2.getBinding().emailLayout.setError(num != null ? materialRegisterFragment2.getString(num.intValue()) : null);
                return;
        }
    }
}
