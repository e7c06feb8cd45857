/*
 * Wraps the global participant row layout, a ConstraintLayout root with eight children: a divider
 * View, eventName and name TextViews, an EventProfileStateButton, an ImageView with an initials
 * TextView, a DonutProgress and a SportIconView. Both inflate overloads go through bind. bind
 * checks the eight children in a fixed order and either returns a fully populated binding or
 * throws, naming the first absent id.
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
import nu.veldezo.event_core.components.SportIconView;

public final class ItemParticipantGlobalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final EventProfileStateButton followButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final DonutProgress progress;

  /**
   * Because sport is a SportIconView, a view with this id of another type fails the cast on
   * assignment in bind.
   */
  @NonNull
  public final SportIconView sport;

  private ItemParticipantGlobalBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView eventName, @NonNull EventProfileStateButton followButton, @NonNull ImageView image, @NonNull TextView initials, @NonNull TextView name, @NonNull DonutProgress progress, @NonNull SportIconView sport) {
    this.rootView = rootView;
    this.divider = divider;
    this.eventName = eventName;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.progress = progress;
    this.sport = sport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_participant_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantGlobalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id follows the lookup in progress. For example, if divider through initials are found but
      // name is missing, id holds R.id.name when the block is left, and progress and sport are
      // never searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sport;
      // sport is the last check, so reaching the constructor means all eight lookups returned
      // non-null.
      SportIconView sport = ViewBindings.findChildViewById(rootView, id);
      if (sport == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemParticipantGlobalBinding((ConstraintLayout) rootView, divider, eventName, followButton, image, initials, name, progress, sport);
    }
    // The resource name is looked up only on failure, from the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
