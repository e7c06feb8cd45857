package register.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import nu.veldezo.sportid.register.MaterialRegisterFragment;
import viewmodel.RegisterViewModel;

/**
 * Listener for the country {@link android.widget.PopupMenu}.
 * <p>
 * The clicked item's id is the index into the view model's country list; the
 * selected country code is stored under "country".
 *
 */
public final class MaterialRegisterCountryListener implements PopupMenu.OnMenuItemClickListener {
    public final MaterialRegisterFragment fragment;

    public MaterialRegisterCountryListener(MaterialRegisterFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        RegisterViewModel viewModel = this.fragment.getViewModel();
        // The menu item id is used directly as the index into countries, so items must have ids
        // equal to their positions.
        String code = this.fragment.getViewModel().countries.get(menuItem.getItemId()).code;
        viewModel.state.set("country", code);
        // Returning true marks the click as handled.
        return true;
    }
}
