/*
 * Binds the PIN-code keyboard layout, a LinearLayout root holding a grid plus scan and delete
 * image views, to typed references. Both inflate overloads inflate the layout and end in bind, and
 * a caller may also pass an already inflated view straight to bind. bind resolves every required
 * child once and hands them to the private constructor, so the fields never change after
 * construction.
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

public final class FollowPinCodeKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Private so instances only come from bind, which has already checked each argument for null.
   */
  private FollowPinCodeKeyboardBinding(@NonNull LinearLayout rootView, @NonNull GridLayout grid,
      @NonNull ImageView scanButton, @NonNull ImageView deleteButton) {
    this.rootView = rootView;
    this.grid = grid;
    this.scanButton = scanButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // separately below, not by the inflater.
    View root = inflater.inflate(R.layout.follow_pin_code_keyboard, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowPinCodeKeyboardBinding bind(@NonNull View rootView) {
    // Always holds the id of the view being looked up, so after a break it still names the one
    // that was missing.
    int id;
    // Lookup runs in a fixed order and stops at the first missing view; the views after it are
    // never searched.
    missingId: {
      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.scanButton;
      ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FollowPinCodeKeyboardBinding((LinearLayout) rootView, grid, scanButton,
          deleteButton);
    }
    // Example: if grid and scanButton resolve but deleteButton does not, id still equals
    // R.id.deleteButton, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
