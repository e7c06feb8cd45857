/*
 * Holds typed references to the events-overview layout: a LinearLayout root containing a
 * RecyclerView, a TextView used as a search bar and a SwipeRefreshLayout. inflate creates the view
 * tree and hands it to bind. bind resolves the three children in order and either returns a fixed
 * holder or throws, naming the first missing ID.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentEventsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentEventsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView searchBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.searchBar = searchBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent, if any, only shapes layout
    // params, and the view is added to it just below.
    View root = inflater.inflate(R.layout.fragment_events_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler, searchBar, swipeRefresh. With all three missing, the error names
    // recycler, because id is only overwritten after a lookup succeeds.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding any other view type fails here
      // with ClassCastException, after every child was already found.
      return new FragmentEventsOverviewBinding((LinearLayout) rootView, recycler, searchBar,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
