/*
 * Binds the fragment_veldezo_image layout. inflate reads the layout and passes its root to bind,
 * which finds 12 views under it by id in declaration order. Only when every lookup succeeds does
 * bind build the binding through the private constructor. The first absent id stops the search
 * with a NullPointerException that names it. The root must be a ConstraintLayout for the final
 * cast to pass.
 */
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentVeldezoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView cameraIcon;

  /**
   * Typed only as View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View circleBackground;

  @NonNull
  public final View circleOverlay;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final Button reset;

  @NonNull
  public final MaterialButton selectAndStartButton;

  @NonNull
  public final ProgressBar selectAndStartLoader;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Called from bind alone, once all 12 lookups have returned views.
   */
  private FragmentVeldezoImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView backgroundImage, @NonNull ImageView cameraIcon,
      @NonNull View circleBackground, @NonNull View circleOverlay,
      @NonNull ImageButton closeImageButton, @NonNull Button reset,
      @NonNull MaterialButton selectAndStartButton, @NonNull ProgressBar selectAndStartLoader,
      @NonNull Button skip, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backgroundImage = backgroundImage;
    this.cameraIcon = cameraIcon;
    this.circleBackground = circleBackground;
    this.circleOverlay = circleOverlay;
    this.closeImageButton = closeImageButton;
    this.reset = reset;
    this.selectAndStartButton = selectAndStartButton;
    this.selectAndStartLoader = selectAndStartLoader;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout type, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; the inflated root then gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentVeldezoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind needs; parent, if
    // given, only lends layout params.
    View root = inflater.inflate(R.layout.fragment_veldezo_image, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoImageBinding bind(@NonNull View rootView) {
    // Updated before each lookup. For example, if avatar through selectAndStartLoader are found
    // but skip is missing, the break leaves R.id.skip here for the message.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.circleBackground;
      View circleBackground = ViewBindings.findChildViewById(rootView, id);
      if (circleBackground == null) {
        break missingId;
      }

      id = R.id.circleOverlay;
      View circleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circleOverlay == null) {
        break missingId;
      }

      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.selectAndStartButton;
      MaterialButton selectAndStartButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAndStartButton == null) {
        break missingId;
      }

      id = R.id.selectAndStartLoader;
      ProgressBar selectAndStartLoader = ViewBindings.findChildViewById(rootView, id);
      if (selectAndStartLoader == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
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

      // Reached only after all 12 lookups; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new FragmentVeldezoImageBinding((ConstraintLayout) rootView, avatar, backgroundImage,
          cameraIcon, circleBackground, circleOverlay, closeImageButton, reset,
          selectAndStartButton, selectAndStartLoader, skip, subtitle, title);
    }
    // The resource name, not the bare integer, goes into the message, so the missing view can be
    // read from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
