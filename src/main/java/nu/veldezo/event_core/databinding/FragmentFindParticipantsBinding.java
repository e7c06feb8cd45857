/*
 * Binds the find-participants layout: a LinearLayout root with an app bar holding back and search
 * ImageViews, a RecyclerView of races, a swipe-refreshable RecyclerView, and a FrameLayout
 * scroll-to-top button with an arrow image. The two inflate overloads funnel into bind, which
 * fetches the eight children in a fixed order and passes them to the private constructor. A holder
 * therefore exists only when every child was found. Fields are final, so each newly inflated tree
 * needs a new binding.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentFindParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RecyclerView raceRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout scrollToTopButton;

  @NonNull
  public final ImageView arrow;

  private FragmentFindParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull ImageView search,
      @NonNull RecyclerView raceRecycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recycler, @NonNull FrameLayout scrollToTopButton,
      @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.search = search;
    this.raceRecycler = raceRecycler;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request. So attachToParent true with a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id holding that view's ID. For example, if
    // only back and arrow are missing, the message names back, which is checked second, and arrow
    // is never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.raceRecycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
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
      FrameLayout scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // All eight children were found. The LinearLayout cast fixes the root type this class
      // accepts.
      return new FragmentFindParticipantsBinding((LinearLayout) rootView, appBarLayout, back,
          search, raceRecycler, swipeRefresh, recycler, scrollToTopButton, arrow);
    }
    // The numeric ID is resolved to its full resource name through the root's Resources, so the
    // thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
