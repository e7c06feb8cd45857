package register.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

/**
 * Observer that sets a text field, or shows or hides the age container.
 *
 */
public final class VeldezoRegisterAgeObserver implements Observer {
    /**
     * Mode 0 sets the birth date text; any other value toggles the age container.
     */
    public final int mode;
    public final VeldezoRegisterFragment age;

    public VeldezoRegisterAgeObserver(VeldezoRegisterFragment veldezoRegisterFragment, int i) {
        this.mode = i;
        this.age = veldezoRegisterFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                VeldezoRegisterFragment veldezoRegisterFragment = this.age;
                String str = (String) obj;
                veldezoRegisterFragment.getBinding().birthDateInput.setText(str);
                return;
            default:
                VeldezoRegisterFragment veldezoRegisterFragment2 = this.age;
                Boolean bool = (Boolean) obj;
                View view = veldezoRegisterFragment2.getBinding().ageContainer;
                // 0 and 8 are View.VISIBLE and View.GONE. The observed Boolean must be non-null
                // because it is unboxed.
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
        }
    }
}
