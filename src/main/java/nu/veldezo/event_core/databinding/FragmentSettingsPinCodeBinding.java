/*
 * Binds the settings pin-code layout under a FrameLayout root: a close image, an image, name and
 * status texts, and a loading overlay with its progress bar. It also holds two sections, indicator
 * and keyboard, each wrapped in its own nested binding. bind looks up eight ids in a fixed order,
 * binds each section as soon as its root view turns up, and builds the instance only once every
 * lookup has succeeded. Any missing view stops the walk with a NullPointerException naming its id,
 * so later views are never looked up.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSettingsPinCodeBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout roots of the other screens, because bind casts the
   * root to FrameLayout; getRoot returns this same type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final PinCodeIndicatorBinding indicator;

  @NonNull
  public final SettingsPinCodeKeyboardBinding keyboard;

  /**
   * loadingOverlay and loadingIndicator are looked up independently from the root, so this code
   * does not require the progress bar to sit inside the overlay.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar loadingIndicator;

  private FragmentSettingsPinCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView status,
      @NonNull PinCodeIndicatorBinding indicator, @NonNull SettingsPinCodeKeyboardBinding keyboard,
      @NonNull FrameLayout loadingOverlay, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.name = name;
    this.status = status;
    this.indicator = indicator;
    this.keyboard = keyboard;
    this.loadingOverlay = loadingOverlay;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // The two nested binds run in layout order, indicator before keyboard, each straight after
      // its own root lookup. A missing keyboard root is therefore reported only after the
      // indicator binding has already been built.
      PinCodeIndicatorBinding binding_indicator = PinCodeIndicatorBinding.bind(indicator);

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      SettingsPinCodeKeyboardBinding binding_keyboard = SettingsPinCodeKeyboardBinding.bind(keyboard);

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException, after
      // all eight lookups have passed.
      return new FragmentSettingsPinCodeBinding((FrameLayout) rootView, close, image, name, status,
          binding_indicator, binding_keyboard, loadingOverlay, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
