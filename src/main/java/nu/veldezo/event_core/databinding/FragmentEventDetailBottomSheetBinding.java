/*
 * Binds the event detail bottom sheet layout: a LinearLayout root with a title, favorite and share
 * icons, a description, a sports container, two RecyclerViews for races and following, a map
 * container and a show-on-map button. The inflate overloads inflate the layout and pass it to
 * bind. bind checks all nine children in a fixed order and throws for the first one absent, so a
 * built binding holds every view. Fields are final and set once in the private constructor.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentEventDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout sportsContainer;

  @NonNull
  public final RecyclerView raceRecycler;

  @NonNull
  public final RecyclerView followingRecycler;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MaterialButton showOnMapButton;

  /**
   * Private; bind calls it with the nine children in field order, and the two RecyclerView
   * parameters must stay in the same order as the arguments passed.
   */
  private FragmentEventDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull ImageView favorite, @NonNull ImageView share,
      @NonNull TextView description, @NonNull LinearLayout sportsContainer,
      @NonNull RecyclerView raceRecycler, @NonNull RecyclerView followingRecycler,
      @NonNull FrameLayout mapContainer, @NonNull MaterialButton showOnMapButton) {
    this.rootView = rootView;
    this.title = title;
    this.favorite = favorite;
    this.share = share;
    this.description = description;
    this.sportsContainer = sportsContainer;
    this.raceRecycler = raceRecycler;
    this.followingRecycler = followingRecycler;
    this.mapContainer = mapContainer;
    this.showOnMapButton = showOnMapButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params; the view is attached separately when asked.
    View root = inflater.inflate(R.layout.fragment_event_detail_bottom_sheet, parent, false);
    // Calling with attachToParent true and no parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup; when a break fires it still names the failing view.
    int id;
    missingId: {
      // Title is checked first; a missing title stops the search before any other child is tried.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Favorite and share are bound as ImageViews, so the layout must declare them as that type
      // or a subclass.
      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sportsContainer;
      LinearLayout sportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportsContainer == null) {
        break missingId;
      }

      // The two RecyclerViews have separate ids, and each one is found and checked for null on its
      // own.
      id = R.id.raceRecycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
        break missingId;
      }

      id = R.id.followingRecycler;
      RecyclerView followingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followingRecycler == null) {
        break missingId;
      }

      // The map container is a FrameLayout here and must have that type in the layout.
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Last of nine lookups; getting past it means every child was found.
      id = R.id.showOnMapButton;
      MaterialButton showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root throws ClassCastException.
      return new FragmentEventDetailBottomSheetBinding((LinearLayout) rootView, title, favorite,
          share, description, sportsContainer, raceRecycler, followingRecycler, mapContainer,
          showOnMapButton);
    }
    // Example: title through raceRecycler found but followingRecycler missing leaves id at
    // R.id.followingRecycler, whose resource name the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
