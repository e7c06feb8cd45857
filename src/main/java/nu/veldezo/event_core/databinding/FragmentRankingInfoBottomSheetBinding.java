/*
 * Gives typed access to the fragment_ranking_info_bottom_sheet layout and nests two
 * RankingInfoMarkerBinding instances for the start and stop marker subtrees. inflate builds the
 * view tree and passes the root to bind. bind casts the root, then resolves nine child ids in
 * order, handing each marker's view to RankingInfoMarkerBinding.bind as soon as it is found. The
 * first id not found ends the lookups with a NullPointerException naming it, so each field of a
 * returned binding is non-null. container and rootView hold the same object.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRankingInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * This field holds a nested binding rather than a view; the marker's views are reached through
   * this object, and its root is the view found under R.id.markerStart.
   */
  @NonNull
  public final RankingInfoMarkerBinding markerStart;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RankingInfoMarkerBinding markerStop;

  @NonNull
  public final View backgroundCircle;

  @NonNull
  public final ImageView outerCircle;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final ImageView trackingIcon;

  @NonNull
  public final MaterialButton confirmationButton;

  private FragmentRankingInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RankingInfoMarkerBinding markerStart,
      @NonNull View horizontalLine, @NonNull RankingInfoMarkerBinding markerStop,
      @NonNull View backgroundCircle, @NonNull ImageView outerCircle,
      @NonNull ImageView innerCircle, @NonNull ImageView trackingIcon,
      @NonNull MaterialButton confirmationButton) {
    this.rootView = rootView;
    this.container = container;
    this.markerStart = markerStart;
    this.horizontalLine = horizontalLine;
    this.markerStop = markerStop;
    this.backgroundCircle = backgroundCircle;
    this.outerCircle = outerCircle;
    this.innerCircle = innerCircle;
    this.trackingIcon = trackingIcon;
    this.confirmationButton = confirmationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is kept, not the parent, because attaching is done separately through
    // addView; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container; this cast runs before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.markerStart;
      View markerStart = ViewBindings.findChildViewById(rootView, id);
      if (markerStart == null) {
        break missingId;
      }
      // Binding the marker right after its lookup means any exception from
      // RankingInfoMarkerBinding.bind surfaces before the later ids are checked.
      RankingInfoMarkerBinding binding_markerStart = RankingInfoMarkerBinding.bind(markerStart);

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.markerStop;
      View markerStop = ViewBindings.findChildViewById(rootView, id);
      if (markerStop == null) {
        break missingId;
      }
      // The same nested binding call as for markerStart, applied to the stop marker's subtree, so
      // each marker gets its own bind call.
      RankingInfoMarkerBinding binding_markerStop = RankingInfoMarkerBinding.bind(markerStop);

      id = R.id.backgroundCircle;
      View backgroundCircle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCircle == null) {
        break missingId;
      }

      id = R.id.outerCircle;
      ImageView outerCircle = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle == null) {
        break missingId;
      }

      id = R.id.innerCircle;
      ImageView innerCircle = ViewBindings.findChildViewById(rootView, id);
      if (innerCircle == null) {
        break missingId;
      }

      id = R.id.trackingIcon;
      ImageView trackingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingIcon == null) {
        break missingId;
      }

      id = R.id.confirmationButton;
      MaterialButton confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      // The nested bindings are passed here, not the raw marker views, which is why those fields
      // are typed RankingInfoMarkerBinding.
      return new FragmentRankingInfoBottomSheetBinding((LinearLayout) rootView, container,
          binding_markerStart, horizontalLine, binding_markerStop, backgroundCircle, outerCircle,
          innerCircle, trackingIcon, confirmationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
