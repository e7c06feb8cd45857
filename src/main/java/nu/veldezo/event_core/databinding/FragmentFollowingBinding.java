/*
 * Binds the following-list layout: a LinearLayout root with close, QR-scan and add ImageViews, a
 * SwipeRefreshLayout around a RecyclerView, and an included empty-state sub-layout wrapped in
 * FollowingEmptyStateBinding. inflate creates the tree, and bind resolves the six children in
 * declaration order, wrapping the last one, before the private constructor stores them. Any absent
 * ID ends construction with a NullPointerException naming it, so a returned holder has every field
 * set.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView scanQrButton;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding rather than a View, built during bind from the view with ID emptyStateView.
   */
  @NonNull
  public final FollowingEmptyStateBinding emptyStateView;

  private FragmentFollowingBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView scanQrButton, @NonNull ImageView addButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recycler,
      @NonNull FollowingEmptyStateBinding emptyStateView) {
    this.rootView = rootView;
    this.close = close;
    this.scanQrButton = scanQrButton;
    this.addButton = addButton;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater even when a parent is given. Attachment is the explicit addView
    // step that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run close, scanQrButton, addButton, swipeRefresh, recycler, emptyStateView. id is
    // overwritten only after the previous check passes, so with addButton and recycler both
    // missing the message names addButton.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.scanQrButton;
      ImageView scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      id = R.id.emptyStateView;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never sees a null view. It
      // is the last step before construction, so a failure inside it ends bind without the
      // missing-ID message.
      FollowingEmptyStateBinding binding_emptyStateView = FollowingEmptyStateBinding.bind(emptyStateView);

      return new FragmentFollowingBinding((LinearLayout) rootView, close, scanQrButton, addButton,
          swipeRefresh, recycler, binding_emptyStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
