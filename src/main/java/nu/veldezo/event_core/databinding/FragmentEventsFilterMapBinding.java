/*
 * Binds the events filter map layout: a LinearLayout root with a back icon, a search input, a
 * filter icon, a result count text and a fragment container for the map. The inflate overloads
 * inflate the layout and feed it to bind. bind resolves all five children in order and aborts on
 * the first one missing, so every field of a returned binding refers to a real view.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentEventsFilterMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final FragmentContainerView map;

  /**
   * Private; only bind constructs instances, after confirming each view is non-null.
   */
  private FragmentEventsFilterMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText searchInput, @NonNull ImageView filterButton,
      @NonNull TextView resultCount, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.back = back;
    this.searchInput = searchInput;
    this.filterButton = filterButton;
    this.resultCount = resultCount;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsFilterMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsFilterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching is handled in the next step.
    View root = inflater.inflate(R.layout.fragment_events_filter_map, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsFilterMapBinding bind(@NonNull View rootView) {
    // Kept in step with each lookup so the exception can name the first view not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Bound as an EditText; the layout must use that class or a subclass for this id.
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.resultCount;
      TextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      // Map is a FragmentContainerView, so the binding exposes the container for the map, not the
      // map itself.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentEventsFilterMapBinding((LinearLayout) rootView, back, searchInput,
          filterButton, resultCount, map);
    }
    // Example: back and searchInput found but filterButton absent leaves id at R.id.filterButton,
    // so the message names it and resultCount and map are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
