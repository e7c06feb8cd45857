/*
 * Binds the item_ranking layout: position, image, name, caption and time views under a
 * LinearLayout root. Callers must use the three-argument inflate or bind an existing view. Every
 * lookup must succeed before the binding is created, and the first miss throws a
 * NullPointerException that carries that id's resource name.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * position is a TextView, so the binding holds no rank value; any text shown in it comes from
   * the caller.
   */
  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView time;

  /**
   * Four of the parameters are TextViews (position, name, caption, time). bind must pass them in
   * exactly this order, or the compiler accepts a call that puts, say, the time text in the name
   * field.
   */
  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView position,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView caption,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.position = position;
    this.image = image;
    this.name = name;
    this.caption = caption;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params without adding the
    // root. Attaching is done separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    int id;
    // The search order is position, image, name, caption, time. When several views are missing,
    // only the first in that order is reported.
    missingId: {
      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemRankingBinding((LinearLayout) rootView, position, image, name, caption, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
