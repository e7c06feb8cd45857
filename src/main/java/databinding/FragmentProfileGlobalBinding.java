/*
 * Binds the fragment_profile_global layout, a FrameLayout root, to typed fields. The fields cover
 * its app bar, avatar card, lists, followers and following TextViews, buttons and refresh layout.
 * The eventsEmpty child is an included layout: bind finds it as a plain View and wraps it in an
 * EmptyStateBinding, so the empty state's button is reached through that nested binding. inflate
 * creates the layout unattached and delegates to bind, which checks twelve ids in a fixed order
 * and throws as soon as one is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentProfileGlobalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final LinearLayout bottomContent;

  /**
   * Nested binding for the included empty_state layout. Its root and button come from
   * EmptyStateBinding.bind.
   */
  @NonNull
  public final EmptyStateBinding eventsEmpty;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView following;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final MaterialButton settingsButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentProfileGlobalBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView avatarCard,
      @NonNull LinearLayout bottomContent, @NonNull EmptyStateBinding eventsEmpty,
      @NonNull RecyclerView eventsRecycler, @NonNull TextView followers,
      @NonNull TextView following, @NonNull LinearLayout followingContainer,
      @NonNull TextView headerTitle, @NonNull MaterialButton logoutButton,
      @NonNull MaterialButton settingsButton, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatarCard = avatarCard;
    this.bottomContent = bottomContent;
    this.eventsEmpty = eventsEmpty;
    this.eventsRecycler = eventsRecycler;
    this.followers = followers;
    this.following = following;
    this.followingContainer = followingContainer;
    this.headerTitle = headerTitle;
    this.logoutButton = logoutButton;
    this.settingsButton = settingsButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the new root itself, which bind needs. parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_profile_global, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileGlobalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found. For
    // example, with headerTitle absent, the eight earlier views are found and the message names
    // headerTitle's resource.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarCard;
      MaterialCardView avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.eventsEmpty;
      // Typed as a plain View; its children are resolved by EmptyStateBinding.bind below.
      View eventsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (eventsEmpty == null) {
        break missingId;
      }
      // The nested bind searches only inside eventsEmpty. If its button is missing, it throws its
      // own NullPointerException before eventsRecycler and the later ids are checked. It also
      // requires eventsEmpty to be a LinearLayout.
      EmptyStateBinding binding_eventsEmpty = EmptyStateBinding.bind(eventsEmpty);

      id = R.id.eventsRecycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.following;
      TextView following = ViewBindings.findChildViewById(rootView, id);
      if (following == null) {
        break missingId;
      }

      id = R.id.followingContainer;
      LinearLayout followingContainer = ViewBindings.findChildViewById(rootView, id);
      if (followingContainer == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      MaterialButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The last required view: its absence still throws even when every other view was found.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all twelve ids resolved. The cast requires the root to be a FrameLayout.
      return new FragmentProfileGlobalBinding((FrameLayout) rootView, appBarLayout, avatarCard,
          bottomContent, binding_eventsEmpty, eventsRecycler, followers, following,
          followingContainer, headerTitle, logoutButton, settingsButton, swipeRefreshLayout);
    }
    // getResourceName turns the last id tried into its package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
