/*
 * Binds the circuit breaker dialog layout: a LinearLayout root with an icon background view, an
 * icon, a progress bar and a close-app button. The inflate overloads inflate the layout and end in
 * bind, and bind looks up all four children in order before building the binding. Any one of them
 * missing aborts with an exception naming that view, so every public field is non-null once an
 * instance exists.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCircuitBreakerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iconBackground;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton closeAppButton;

  /**
   * Private; bind is the single entry point and supplies only non-null views.
   */
  private FragmentCircuitBreakerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View iconBackground, @NonNull ImageView icon, @NonNull ProgressBar progress,
      @NonNull MaterialButton closeAppButton) {
    this.rootView = rootView;
    this.iconBackground = iconBackground;
    this.icon = icon;
    this.progress = progress;
    this.closeAppButton = closeAppButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircuitBreakerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircuitBreakerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only, and the view is attached by hand
    // afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_circuit_breaker_dialog, parent, false);
    // If true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircuitBreakerDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.iconBackground;
      // Typed as a plain View, so the layout may use any view class for this id without breaking
      // the binding.
      View iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Last required child; reaching the constructor call means all four lookups returned views.
      id = R.id.closeAppButton;
      MaterialButton closeAppButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAppButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails with a ClassCastException at this
      // cast.
      return new FragmentCircuitBreakerDialogBinding((LinearLayout) rootView, iconBackground, icon,
          progress, closeAppButton);
    }
    // Example: iconBackground and icon found but progress missing means id is R.id.progress, and
    // the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
