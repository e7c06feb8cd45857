/*
 * Wraps the participant row layout: a FrameLayout root holding eleven children, typed as plain
 * Views, a ConstraintLayout, an EventProfileStateButton, an ImageView, TextViews and a
 * DonutProgress. inflate builds the tree and hands it to bind. bind looks up the eleven children
 * in alphabetical id order and returns a binding only when every one is found. The first miss
 * stops the search, and its id is named in the thrown exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemParticipantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * background and divider are held as plain Views, so a view of any type with these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View divider;

  @NonNull
  public final EventProfileStateButton followButton;

  /**
   * Each lookup searches every descendant of the root, so the other children are found whether or
   * not they sit inside foreground.
   */
  @NonNull
  public final ConstraintLayout foreground;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final TextView startNumber;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemParticipantBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull View divider, @NonNull EventProfileStateButton followButton,
      @NonNull ConstraintLayout foreground, @NonNull ImageView image, @NonNull TextView initials,
      @NonNull TextView name, @NonNull DonutProgress progress, @NonNull TextView startNumber,
      @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.background = background;
    this.divider = divider;
    this.followButton = followButton;
    this.foreground = foreground;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.progress = progress;
    this.startNumber = startNumber;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this step. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if background and divider are found but
      // followButton is not, the exception names followButton and the remaining eight children are
      // never searched.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.followButton;
      // A view with this id that is not an EventProfileStateButton throws ClassCastException on
      // assignment, before the null check.
      EventProfileStateButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.foreground;
      ConstraintLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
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

      id = R.id.progress;
      // A view with the progress id that is not a DonutProgress likewise throws ClassCastException
      // here instead of the missing-view exception.
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.startNumber;
      TextView startNumber = ViewBindings.findChildViewById(rootView, id);
      if (startNumber == null) {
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

      // Reaching this line means all eleven lookups returned non-null. The root must be a
      // FrameLayout, or this cast throws.
      return new ItemParticipantBinding((FrameLayout) rootView, background, divider, followButton,
          foreground, image, initials, name, progress, startNumber, status, time);
    }
    // The message carries the resource name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
