/*
 * Binds the follow pin-code layout: a FrameLayout root with a close icon, initials and name
 * TextViews, a loading overlay with a ProgressBar, and two included sub-layouts. The indicator and
 * keyboard are found as bare Views and wrapped in their own bindings, PinCodeIndicatorBinding and
 * FollowPinCodeKeyboardBinding, so callers reach their contents through nested holders. bind
 * checks the seven IDs in order and throws, naming the first missing one. inflate only creates the
 * tree and hands it to bind.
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

public final class FragmentFollowPinCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  /**
   * Nested binding built from the view with ID indicator, not the view itself.
   */
  @NonNull
  public final PinCodeIndicatorBinding indicator;

  @NonNull
  public final FollowPinCodeKeyboardBinding keyboard;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar loadingIndicator;

  private FragmentFollowPinCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView initials, @NonNull TextView name,
      @NonNull PinCodeIndicatorBinding indicator, @NonNull FollowPinCodeKeyboardBinding keyboard,
      @NonNull FrameLayout loadingOverlay, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.close = close;
    this.initials = initials;
    this.name = name;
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
  public static FragmentFollowPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow_pin_code, parent, false);
    // Adds the root only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowPinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Looked up as a plain View because only its ID is checked here. The typed wrapping happens
      // in the nested bind call below.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // The nested bind runs before the keyboard lookup. Anything it throws therefore escapes
      // directly, stops the remaining checks, and bypasses this method's missing-ID message.
      PinCodeIndicatorBinding binding_indicator = PinCodeIndicatorBinding.bind(indicator);

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // Same pattern as the indicator: only the wrapping binding is kept in the field.
      FollowPinCodeKeyboardBinding binding_keyboard = FollowPinCodeKeyboardBinding.bind(keyboard);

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

      // The constructor receives the nested bindings, not the raw views found above.
      return new FragmentFollowPinCodeBinding((FrameLayout) rootView, close, initials, name,
          binding_indicator, binding_keyboard, loadingOverlay, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
