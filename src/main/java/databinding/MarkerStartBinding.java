/*
 * Binds the marker_start layout, a FrameLayout holding a single image. bind requires the image
 * child and casts the root to FrameLayout. It stores that root twice: once privately for getRoot
 * and once in the public rootView field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MarkerStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView image;

  /**
   * Public handle on the root view; it is the same object as rootView_, which getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private MarkerStartBinding(@NonNull FrameLayout rootView_, @NonNull ImageView image,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.image = image;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the private field, though both root fields hold the same FrameLayout.
    return rootView_;
  }

  @NonNull
  public static MarkerStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Both root arguments to the constructor come from this one view, so the two root fields can
      // never differ.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new MarkerStartBinding((FrameLayout) rootView, image, rootView_);
    }
    // Reached only when the image child is absent, and the id then names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
