/*
 * Binds the item_following layout and exposes its image, initials and name views under a
 * LinearLayout root. There is only the three-argument inflate, so each caller states the parent
 * and the attach flag explicitly. bind verifies all three children, in that order, before it
 * constructs the binding.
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

public final class ItemFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  private ItemFollowingBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView initials, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.initials = initials;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the returned view is the item root for bind. When
    // requested, the root is added to the parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.item_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the exception after the block while id still holds the failing id.
    // For example, if name is absent but image and initials exist, the message names name.
    missingId: {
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

      // The root is cast without a check; a non-LinearLayout top element throws ClassCastException
      // rather than the missing-view error.
      return new ItemFollowingBinding((LinearLayout) rootView, image, initials, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
