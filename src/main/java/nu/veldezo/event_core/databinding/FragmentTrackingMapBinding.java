/*
 * Wraps the fragment_tracking_map layout, whose root is a ConstraintLayout, and exposes five
 * required children as typed fields. inflate produces the tree and bind checks the children in a
 * fixed order, from emptyState to raceButton. The first one missing aborts construction with a
 * NullPointerException that names its id. The resulting binding only holds references; it sets no
 * listeners or adapters.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentTrackingMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final MaterialButton gpsButton;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * This pager is bound like any other child view. Nothing in this class sets its adapter or page
   * callbacks.
   */
  @NonNull
  public final ViewPager2 participantPager;

  @NonNull
  public final MaterialButton raceButton;

  /**
   * gpsButton and raceButton are both MaterialButtons, so their order in bind's constructor call
   * must match this signature or the two buttons are silently swapped.
   */
  private FragmentTrackingMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyState, @NonNull MaterialButton gpsButton,
      @NonNull FrameLayout mapContainer, @NonNull ViewPager2 participantPager,
      @NonNull MaterialButton raceButton) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.gpsButton = gpsButton;
    this.mapContainer = mapContainer;
    this.participantPager = participantPager;
    this.raceButton = raceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true, the explicit addView
    // that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one updates id first. With both gpsButton and
    // participantPager missing, for example, the error names gpsButton.
    missingId: {
      id = R.id.emptyState;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.gpsButton;
      MaterialButton gpsButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.participantPager;
      ViewPager2 participantPager = ViewBindings.findChildViewById(rootView, id);
      if (participantPager == null) {
        break missingId;
      }

      id = R.id.raceButton;
      MaterialButton raceButton = ViewBindings.findChildViewById(rootView, id);
      if (raceButton == null) {
        break missingId;
      }

      // This is the only successful exit. The root cast throws ClassCastException if the inflated
      // layout's top element is not a ConstraintLayout.
      return new FragmentTrackingMapBinding((ConstraintLayout) rootView, emptyState, gpsButton,
          mapContainer, participantPager, raceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
