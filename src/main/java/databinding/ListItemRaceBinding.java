/*
 * Binds the list_item_race layout, a ConstraintLayout row with an icon, a name-and-distance label,
 * an info label, a check image and a divider view. inflate builds the row and passes it to bind,
 * which resolves every child by id in declaration order. bind throws if any child is missing, so
 * all five fields are non-null on a returned instance.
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
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameAndDistance;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView check;

  @NonNull
  public final View divider;

  private ListItemRaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView nameAndDistance, @NonNull TextView info, @NonNull ImageView check, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameAndDistance = nameAndDistance;
    this.info = info;
    this.check = check;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself rather than parent, and that row is what
    // bind must receive. Attaching, when asked, follows as a separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRaceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the view that was not found; the
    // first miss ends the search.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nameAndDistance;
      TextView nameAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (nameAndDistance == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ListItemRaceBinding((ConstraintLayout) rootView, icon, nameAndDistance, info, check, divider);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
