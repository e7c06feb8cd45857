/*
 * Holds typed references to the views of the event profile screen, from a swipe-refresh container
 * and app bar down to an activity RecyclerView. An instance comes only through bind, which looks
 * up fifteen ids in a fixed order below a FrameLayout root and either builds the holder or throws
 * on the first missing one. The fields are final, so a binding never points at a different view
 * later.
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

public final class FragmentProfileEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView logoutButton;

  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton qrButton;

  @NonNull
  public final LinearLayout startNumberLayout;

  @NonNull
  public final TextView startNumber;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView activityRecycler;

  /**
   * Only stores views that bind has already found; being private, it cannot be reached with a null
   * or unchecked view from outside this class.
   */
  private FragmentProfileEventBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView settingsButton, @NonNull ImageView logoutButton,
      @NonNull MaterialCardView avatarCard, @NonNull ImageView avatar, @NonNull TextView name,
      @NonNull MaterialButton qrButton, @NonNull LinearLayout startNumberLayout,
      @NonNull TextView startNumber, @NonNull LinearLayout followingContainer,
      @NonNull TextView followingCount, @NonNull LinearLayout bottomContent, @NonNull ImageView arrow,
      @NonNull RecyclerView activityRecycler) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.appBarLayout = appBarLayout;
    this.settingsButton = settingsButton;
    this.logoutButton = logoutButton;
    this.avatarCard = avatarCard;
    this.avatar = avatar;
    this.name = name;
    this.qrButton = qrButton;
    this.startNumberLayout = startNumberLayout;
    this.startNumber = startNumber;
    this.followingContainer = followingContainer;
    this.followingCount = followingCount;
    this.bottomContent = bottomContent;
    this.arrow = arrow;
    this.activityRecycler = activityRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_* attributes are not turned into layout params and the
    // view stays detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false builds layout params from parent
    // without adding the view; the addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id set to the absent view; lookups stop
    // at the first gap, e.g. a missing avatar means name through activityRecycler are never
    // searched and the message names avatar.
    missingId: {
      id = R.id.swipeRefresh;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself; if
      // rootView is not a ViewGroup it returns null and bind fails at swipeRefresh.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      ImageView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.avatarCard;
      MaterialCardView avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrButton;
      MaterialButton qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      id = R.id.startNumberLayout;
      LinearLayout startNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayout == null) {
        break missingId;
      }

      id = R.id.startNumber;
      TextView startNumber = ViewBindings.findChildViewById(rootView, id);
      if (startNumber == null) {
        break missingId;
      }

      id = R.id.followingContainer;
      LinearLayout followingContainer = ViewBindings.findChildViewById(rootView, id);
      if (followingContainer == null) {
        break missingId;
      }

      id = R.id.followingCount;
      TextView followingCount = ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.activityRecycler;
      RecyclerView activityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException after all fifteen
      // lookups have succeeded.
      return new FragmentProfileEventBinding((FrameLayout) rootView, swipeRefresh, appBarLayout,
          settingsButton, logoutButton, avatarCard, avatar, name, qrButton, startNumberLayout,
          startNumber, followingContainer, followingCount, bottomContent, arrow, activityRecycler);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
