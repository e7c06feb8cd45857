/*
 * Binds the explore layout: a FrameLayout root holding a swipe-refresh container, an app bar with
 * a favorites EventActionButton and a notification area, several RecyclerViews and two
 * MaterialCardView cards. Callers get either a fully populated holder or an exception. inflate
 * builds the tree, bind resolves all twelve children one by one, and the private constructor
 * stores them. Every field is final and public, so the references stay fixed for the life of the
 * binding and belong to one view tree only.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nu.veldezo.event_core.components.EventActionButton;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EventActionButton favoritesButton;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final ImageView notificationsButton;

  @NonNull
  public final ImageView unreadIndicator;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final RecyclerView widgetRecycler;

  @NonNull
  public final MaterialCardView raceCard;

  @NonNull
  public final RecyclerView raceRecycler;

  @NonNull
  public final RecyclerView featuredRecycler;

  @NonNull
  public final MaterialCardView socialCardView;

  private FragmentExploreBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull EventActionButton favoritesButton, @NonNull FrameLayout notificationContainer,
      @NonNull ImageView notificationsButton, @NonNull ImageView unreadIndicator,
      @NonNull RecyclerView headerRecycler, @NonNull RecyclerView widgetRecycler,
      @NonNull MaterialCardView raceCard, @NonNull RecyclerView raceRecycler,
      @NonNull RecyclerView featuredRecycler, @NonNull MaterialCardView socialCardView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.appBarLayout = appBarLayout;
    this.favoritesButton = favoritesButton;
    this.notificationContainer = notificationContainer;
    this.notificationsButton = notificationsButton;
    this.unreadIndicator = unreadIndicator;
    this.headerRecycler = headerRecycler;
    this.widgetRecycler = widgetRecycler;
    this.raceCard = raceCard;
    this.raceRecycler = raceRecycler;
    this.featuredRecycler = featuredRecycler;
    this.socialCardView = socialCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, although with a parent it still derives
    // layout params from it. Attaching is left to the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.swipeRefreshLayout;
      // findChildViewById searches below rootView and returns null when nothing has this ID. Its
      // result is cast to the local's declared type, so a view of another class under this ID
      // fails with ClassCastException instead of the missing-ID path.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.favoritesButton;
      EventActionButton favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      ImageView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.widgetRecycler;
      RecyclerView widgetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecycler == null) {
        break missingId;
      }

      // Each lookup starts again from rootView, so the order below only decides which missing ID
      // is reported first. For example, with raceCard and socialCardView both absent, the message
      // names raceCard.
      id = R.id.raceCard;
      MaterialCardView raceCard = ViewBindings.findChildViewById(rootView, id);
      if (raceCard == null) {
        break missingId;
      }

      id = R.id.raceRecycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
        break missingId;
      }

      id = R.id.featuredRecycler;
      RecyclerView featuredRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecycler == null) {
        break missingId;
      }

      id = R.id.socialCardView;
      MaterialCardView socialCardView = ViewBindings.findChildViewById(rootView, id);
      if (socialCardView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast assumes the layout's top
      // element is a FrameLayout.
      return new FragmentExploreBinding((FrameLayout) rootView, swipeRefreshLayout, appBarLayout,
          favoritesButton, notificationContainer, notificationsButton, unreadIndicator,
          headerRecycler, widgetRecycler, raceCard, raceRecycler, featuredRecycler, socialCardView);
    }
    // getResourceName turns the numeric ID into its resource name for the message. An ID unknown
    // to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
