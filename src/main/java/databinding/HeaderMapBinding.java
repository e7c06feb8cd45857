/*
 * Wraps the header-map layout, a FrameLayout root holding a MaterialButton and a MapView. bind
 * requires both children and then stores the root twice: once privately for getRoot and once in
 * the public rootView field. The private field carries a trailing underscore so the two names do
 * not clash, and both references point at the same FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class HeaderMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final MaterialButton button;

  /**
   * Nothing in this binding forwards lifecycle calls to mapView; that is left to whatever code
   * holds the binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * This is the same object getRoot returns. It is filled from the root cast in bind, not from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  private HeaderMapBinding(@NonNull FrameLayout rootView_, @NonNull MaterialButton button,
      @NonNull MapView mapView, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.button = button;
    this.mapView = mapView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HeaderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only shapes the layout params. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.header_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is looked up before mapView, so if both are missing the exception names button.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root needs no lookup, because the lookup helper searches only below the root; it is
      // cast directly. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // Both root arguments are the same cast of rootView, so the order in which they are passed
      // does not change which object each field receives.
      return new HeaderMapBinding((FrameLayout) rootView, button, mapView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
