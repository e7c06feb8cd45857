/*
 * Binds the settings_pin_code_keyboard layout: a LinearLayout root with a GridLayout named grid
 * and two ImageViews, buttonScanQr and buttonBackspace. Only the grid itself is bound, not the
 * views it contains. The layout is inflated and attached on request, and bind finds its three
 * views in order or throws a NullPointerException naming the first missing ID.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SettingsPinCodeKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ImageView buttonScanQr;

  @NonNull
  public final ImageView buttonBackspace;

  private SettingsPinCodeKeyboardBinding(@NonNull LinearLayout rootView, @NonNull GridLayout grid,
      @NonNull ImageView buttonScanQr, @NonNull ImageView buttonBackspace) {
    this.rootView = rootView;
    this.grid = grid;
    this.buttonScanQr = buttonScanQr;
    this.buttonBackspace = buttonBackspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below attaches and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.settings_pin_code_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPinCodeKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was not found,
    // checked as grid, then buttonScanQr, then buttonBackspace.
    missingId: {
      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.buttonScanQr;
      ImageView buttonScanQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanQr == null) {
        break missingId;
      }

      id = R.id.buttonBackspace;
      ImageView buttonBackspace = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackspace == null) {
        break missingId;
      }

      return new SettingsPinCodeKeyboardBinding((LinearLayout) rootView, grid, buttonScanQr,
          buttonBackspace);
    }
    // Reached only by a break, so id is one of the three IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
