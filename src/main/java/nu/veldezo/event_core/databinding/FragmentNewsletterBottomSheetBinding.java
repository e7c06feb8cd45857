/*
 * Binds the newsletter bottom sheet, a LinearLayout root that also serves as the container, with a
 * description TextView, a ProgressBar loader, and sign-up and skip MaterialButtons. inflate builds
 * the tree, and bind resolves the four real children, then hands them with the root to the private
 * constructor. A missing child yields a NullPointerException naming its resource, and a root of
 * another type fails the cast.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentNewsletterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final MaterialButton skipButton;

  private FragmentNewsletterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView description, @NonNull ProgressBar loader,
      @NonNull MaterialButton signUpButton, @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.loader = loader;
    this.signUpButton = signUpButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps addView below as the only place the view joins a parent.
    View root = inflater.inflate(R.layout.fragment_newsletter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so no ID lookup or failure check applies to it. The first
      // value of id comes from the description lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Order matters only for the message. If description is present but loader and skipButton
      // are not, loader is reported.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      return new FragmentNewsletterBottomSheetBinding((LinearLayout) rootView, container,
          description, loader, signUpButton, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
