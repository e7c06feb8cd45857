/*
 * Inflates or wraps the fragment_timeline layout and exposes its sixteen required child views as
 * public final fields over a FrameLayout root. inflate creates the view tree and hands it to bind.
 * bind resolves each id in a fixed order and either returns a fully populated binding or throws,
 * so a returned instance has no null field. Callers then read the fields directly and reach the
 * whole tree through getRoot.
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
import nu.veldezo.event_core.components.EventActionButton;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView switchEvent;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final EventActionButton liveTracking;

  @NonNull
  public final EventActionButton favorites;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final ImageView unreadIndicator;

  @NonNull
  public final RecyclerView followingRecycler;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout scrollToTopButton;

  @NonNull
  public final ImageView arrow;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. Many parameters share a type (five ImageViews, three RecyclerViews,
   * two FrameLayouts, two EventActionButtons), so swapping two arguments in bind still compiles
   * but wires the wrong view to a field.
   */
  private FragmentTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView headerImage, @NonNull ImageView switchEvent, @NonNull ImageView headerLogo,
      @NonNull EventActionButton liveTracking, @NonNull EventActionButton favorites,
      @NonNull FrameLayout notificationContainer, @NonNull ImageView notifications,
      @NonNull ImageView unreadIndicator, @NonNull RecyclerView followingRecycler,
      @NonNull RecyclerView headerRecycler, @NonNull LinearLayout content,
      @NonNull RecyclerView recycler, @NonNull FrameLayout scrollToTopButton,
      @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.appBarLayout = appBarLayout;
    this.headerImage = headerImage;
    this.switchEvent = switchEvent;
    this.headerLogo = headerLogo;
    this.liveTracking = liveTracking;
    this.favorites = favorites;
    this.notificationContainer = notificationContainer;
    this.notifications = notifications;
    this.unreadIndicator = unreadIndicator;
    this.followingRecycler = followingRecycler;
    this.headerRecycler = headerRecycler;
    this.content = content;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
    this.arrow = arrow;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no parent-derived layout params and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent. When attachToParent is true, the root is added explicitly on the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // holding the id just searched. The exception below therefore names the first missing view in
    // this order; with both headerLogo and arrow absent, for example, it reports headerLogo.
    missingId: {
      id = R.id.swipeRefresh;
      // findChildViewById is generic, so its target type comes from the variable. A view of
      // another class under this id throws ClassCastException at this assignment instead of
      // returning null.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.switchEvent;
      ImageView switchEvent = ViewBindings.findChildViewById(rootView, id);
      if (switchEvent == null) {
        break missingId;
      }

      id = R.id.headerLogo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.liveTracking;
      EventActionButton liveTracking = ViewBindings.findChildViewById(rootView, id);
      if (liveTracking == null) {
        break missingId;
      }

      id = R.id.favorites;
      EventActionButton favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notifications;
      ImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      id = R.id.followingRecycler;
      RecyclerView followingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followingRecycler == null) {
        break missingId;
      }

      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // Every lookup has returned non-null by this point. The remaining way to fail is the root
      // cast, which throws ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentTimelineBinding((FrameLayout) rootView, swipeRefresh, appBarLayout,
          headerImage, switchEvent, headerLogo, liveTracking, favorites, notificationContainer,
          notifications, unreadIndicator, followingRecycler, headerRecycler, content, recycler,
          scrollToTopButton, arrow);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. This
    // line runs only after a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
