/*
 * Wraps the search-events layout so callers reach its root and six required child views as typed
 * fields instead of looking each one up. Both inflate overloads inflate the layout and pass the
 * result to bind. bind resolves every child by ID in a fixed order and builds the instance through
 * the private constructor. bind also works on a view tree inflated elsewhere, provided it holds
 * all six IDs. Fields are final, so a binding keeps pointing at the same views for as long as the
 * caller holds it.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentSearchEventsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed LinearLayout because bind casts the supplied
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText searchBarInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView scrollToTopButton;

  private FragmentSearchEventsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchBar, @NonNull ImageView back, @NonNull EditText searchBarInput,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recycler,
      @NonNull ImageView scrollToTopButton) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.back = back;
    this.searchBarInput = searchBarInput;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent still supplies layout parameters, and
    // the explicit addView below does the attaching, so the bound root is the inflated layout and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_search_events, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEventsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after any break the message names exactly the missing view;
    // every break follows an assignment, so it is definitely assigned at the throw.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absence. If searchBar, back and
      // searchBarInput exist but swipeRefresh does not, id ends as R.id.swipeRefresh and the
      // message reads "Missing required view with ID: <package>:id/swipeRefresh".
      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.searchBarInput;
      EditText searchBarInput = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInput == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollToTopButton;
      ImageView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      // The root cast runs only after all six children were found, and throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentSearchEventsBinding((LinearLayout) rootView, searchBar, back,
          searchBarInput, swipeRefresh, recycler, scrollToTopButton);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
