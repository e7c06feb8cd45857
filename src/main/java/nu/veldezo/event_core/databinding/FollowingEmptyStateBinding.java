/*
 * Binds the empty-state layout for the following list, a LinearLayout root with two
 * MaterialButtons, to typed fields. The single-argument inflate delegates to the three-argument
 * one, which inflates and then calls bind. bind finds both buttons or throws, and only then builds
 * an instance, so both button fields are always non-null.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FollowingEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton findParticipantsButton;

  @NonNull
  public final MaterialButton scanQrButton;

  /**
   * Private so the only way to get an instance is through bind's checked lookups.
   */
  private FollowingEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton findParticipantsButton, @NonNull MaterialButton scanQrButton) {
    this.rootView = rootView;
    this.findParticipantsButton = findParticipantsButton;
    this.scanQrButton = scanQrButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the view by hand, so the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.following_empty_state, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingEmptyStateBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error below can report exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.findParticipantsButton;
      // findChildViewById searches the views below the root by id; a null result means the layout
      // lacks a view with that id or type.
      MaterialButton findParticipantsButton = ViewBindings.findChildViewById(rootView, id);
      if (findParticipantsButton == null) {
        break missingId;
      }

      id = R.id.scanQrButton;
      MaterialButton scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      return new FollowingEmptyStateBinding((LinearLayout) rootView, findParticipantsButton,
          scanQrButton);
    }
    // Example: findParticipantsButton found, scanQrButton missing, so id is R.id.scanQrButton and
    // its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
