/*
 * Holds typed references to the views of the linked_participant layout: caption, title, subtitle,
 * status and initials text, an image, a DonutProgress ring and an EventProfileStateButton, all
 * under a ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and throws if any is absent, so a constructed instance always has
 * every field set. Callers either inflate a fresh tree or call bind on one inflated elsewhere, and
 * getRoot returns the top view to place on screen.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class LinkedParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final EventProfileStateButton followButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final DonutProgress progressView;

  /**
   * bind fills this by casting the root view itself rather than by a child lookup, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LinkedParticipantBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull EventProfileStateButton followButton, @NonNull ImageView image,
      @NonNull TextView initials, @NonNull DonutProgress progressView,
      @NonNull ConstraintLayout root, @NonNull TextView status, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.progressView = progressView;
    this.root = root;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkedParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkedParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: parent still supplies layout params, but the call then
    // returns the inflated view rather than parent, which is what bind needs; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.linked_participant, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedParticipantBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id holding
    // the first missing view; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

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

      id = R.id.progressView;
      DonutProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root needs no lookup because it is the passed view itself; the cast throws
      // ClassCastException if that view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LinkedParticipantBinding((ConstraintLayout) rootView, caption, followButton, image,
          initials, progressView, root, status, subtitle, title);
    }
    // Turns the numeric id into its resource name so the message names the missing view; for
    // example, a layout lacking only the status view reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
