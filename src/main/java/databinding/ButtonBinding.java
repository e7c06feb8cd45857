/*
 * Binds the button layout's root FrameLayout and its two ImageViews, icon and pin, into one
 * object. inflate creates the layout and hands its root to bind. bind looks each view up by id and
 * throws if one is absent, so callers get either every view or an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView pin;

  /**
   * Refers to the same root FrameLayout that getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private ButtonBinding(@NonNull FrameLayout rootView_, @NonNull ImageView icon,
      @NonNull ImageView pin, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.icon = icon;
    this.pin = pin;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent. parent only
    // supplies layout params here; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so leaving the block names the missing view. For example,
    // a missing pin gives a message ending in id/pin.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ButtonBinding((FrameLayout) rootView, icon, pin, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
