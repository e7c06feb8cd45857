/*
 * Wraps the fragment_timetable layout in a binding that gives typed access to its twelve required
 * child views under a FrameLayout root. inflate builds the tree and passes it to bind. bind
 * resolves content first and loadingOverlay last, and stops at the first absent id with a
 * NullPointerException that names it. As a result, a returned binding has every field set.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView raceDate;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton showOnMapButton;

  @NonNull
  public final MaterialCardView mapCard;

  /**
   * The binding only locates this container view; nothing here places a fragment into it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final FrameLayout mapLoadingOverlay;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Several parameters share a type (two TextViews, two MaterialButtons, two FrameLayouts), so the
   * argument order in bind must match this list exactly. A swapped pair compiles but binds, for
   * example, raceDate into raceName.
   */
  private FragmentTimetableBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView close, @NonNull TextView raceName, @NonNull TextView raceDate,
      @NonNull MaterialButton shareButton, @NonNull MaterialButton showOnMapButton,
      @NonNull MaterialCardView mapCard, @NonNull FragmentContainerView map,
      @NonNull FrameLayout mapLoadingOverlay, @NonNull ProgressBar loader,
      @NonNull RecyclerView recycler, @NonNull FrameLayout loadingOverlay) {
    this.rootView = rootView;
    this.content = content;
    this.close = close;
    this.raceName = raceName;
    this.raceDate = raceDate;
    this.shareButton = shareButton;
    this.showOnMapButton = showOnMapButton;
    this.mapCard = mapCard;
    this.map = map;
    this.mapLoadingOverlay = mapLoadingOverlay;
    this.loader = loader;
    this.recycler = recycler;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that place the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params derived
    // from the parent while still returning the root view for bind.
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place for the
    // message built after the block.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.raceName;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.raceDate;
      TextView raceDate = ViewBindings.findChildViewById(rootView, id);
      if (raceDate == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.showOnMapButton;
      MaterialButton showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      id = R.id.mapCard;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapLoadingOverlay;
      FrameLayout mapLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a layout whose top element has another
      // class fails here with ClassCastException.
      return new FragmentTimetableBinding((FrameLayout) rootView, content, close, raceName,
          raceDate, shareButton, showOnMapButton, mapCard, map, mapLoadingOverlay, loader, recycler,
          loadingOverlay);
    }
    // This line is reached only through a break. The message combines the fixed prefix with the
    // resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
