/*
 * Holds typed references to the views of the pager_participant layout: name, number, time, status
 * and initials text, an image, a DonutProgress bar and an EventProfileStateButton, under a
 * ConstraintLayout root. inflate creates the tree, and bind resolves each child by id in a fixed
 * order. bind stops with a NullPointerException at the first child that is absent. A returned
 * instance therefore has all eight child fields set, and getRoot gives the root to attach or
 * display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nu.veldezo.event_core.components.EventProfileStateButton;

public final class PagerParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventProfileStateButton followButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final DonutProgress progressBar;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to create an instance and its lookups always run first.
   */
  private PagerParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventProfileStateButton followButton, @NonNull ImageView image,
      @NonNull TextView initials, @NonNull TextView name, @NonNull TextView number,
      @NonNull DonutProgress progressBar, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.number = number;
    this.progressBar = progressBar;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root; with attach true it
    // would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.pager_participant, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerParticipantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still
    // holding the failed id. For example, if only time is absent, all earlier lookups pass and id
    // ends as R.id.time.
    missingId: {
      id = R.id.followButton;
      EventProfileStateButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DonutProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PagerParticipantBinding((ConstraintLayout) rootView, followButton, image, initials,
          name, number, progressBar, status, time);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
