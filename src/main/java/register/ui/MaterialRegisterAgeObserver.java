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
    public final MaterialRegisterFragment age;

    public MaterialRegisterAgeObserver(MaterialRegisterFragment materialRegisterFragment, int i) {
        this.mode = i;
        this.age = materialRegisterFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                MaterialRegisterFragment materialRegisterFragment = this.age;
                String str = (String) obj;
                materialRegisterFragment.getBinding().birthDateInput.setText(str);
                return;
            default:
                MaterialRegisterFragment materialRegisterFragment2 = this.age;
                Boolean bool = (Boolean) obj;
                View view = materialRegisterFragment2.getBinding().ageContainer;
                // 0 and 8 are View.VISIBLE and View.GONE. The observed Boolean must be non-null
                // because it is unboxed.
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
        }
    }
}
