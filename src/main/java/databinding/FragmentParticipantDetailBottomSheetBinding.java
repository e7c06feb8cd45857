/*
 * Binds the fragment_participant_detail_bottom_sheet layout to typed fields. Its LinearLayout root
 * holds a followButton FrameLayout, a FollowStateView, name and status TextViews, a DonutProgress,
 * and the shareButton and thisIsMeButton MaterialButtons. inflate creates the layout unattached
 * and passes its root to bind, and bind may also be called directly on an already inflated root.
 * bind looks up seven children in a fixed order and throws as soon as one is absent, so no binding
 * with a missing view is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nu.veldezo.event_core.components.FollowStateView;

public final class FragmentParticipantDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout followButton;

  @NonNull
  public final FollowStateView followState;

  @NonNull
  public final TextView name;

  @NonNull
  public final DonutProgress participantProgress;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialButton thisIsMeButton;

  private FragmentParticipantDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout followButton, @NonNull FollowStateView followState,
      @NonNull TextView name, @NonNull DonutProgress participantProgress,
      @NonNull MaterialButton shareButton, @NonNull TextView status,
      @NonNull MaterialButton thisIsMeButton) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.followState = followState;
    this.name = name;
    this.participantProgress = participantProgress;
    this.shareButton = shareButton;
    this.status = status;
    this.thisIsMeButton = thisIsMeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new layout's own root rather than parent. parent
    // only lends layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_participant_detail_bottom_sheet, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, with shareButton absent, the four earlier views are found and the
    // exception names shareButton's resource.
    missingId: {
      id = R.id.followButton;
      FrameLayout followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followState;
      // findChildViewById is generic, so the result is typed by this assignment without a written
      // cast. A view of another type under this id fails here with ClassCastException.
      FollowStateView followState = ViewBindings.findChildViewById(rootView, id);
      if (followState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.participantProgress;
      DonutProgress participantProgress = ViewBindings.findChildViewById(rootView, id);
      if (participantProgress == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thisIsMeButton;
      MaterialButton thisIsMeButton = ViewBindings.findChildViewById(rootView, id);
      if (thisIsMeButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new FragmentParticipantDetailBottomSheetBinding((LinearLayout) rootView, followButton,
          followState, name, participantProgress, shareButton, status, thisIsMeButton);
    }
    // getResourceName expands the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
