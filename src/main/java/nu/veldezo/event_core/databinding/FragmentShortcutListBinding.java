/*
 * Binds the shortcut list layout: a back image, a share button, a plain background view, a
 * faqImage image, a progress bar and a RecyclerView under a LinearLayout root. inflate builds the
 * view tree and passes it to bind. bind looks the six views up by id in that order, and an
 * instance exists only when every one was found, so no public field is ever null.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentShortcutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Typed as a plain View, so callers get only View methods on it. bind still fails if no view
   * carries this id.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView faqImage;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  private FragmentShortcutListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MaterialButton shareButton, @NonNull View background, @NonNull ImageView faqImage,
      @NonNull ProgressBar loader, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.shareButton = shareButton;
    this.background = background;
    this.faqImage = faqImage;
    this.loader = loader;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shortcut_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The inflater was told not to attach, so this is the only place
      // the root joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutListBinding bind(@NonNull View rootView) {
    int id;
    // A layout missing both faqImage and recycler reports only faqImage, since the break at the
    // first miss skips the remaining lookups.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.faqImage;
      ImageView faqImage = ViewBindings.findChildViewById(rootView, id);
      if (faqImage == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type, after all
      // six lookups pass.
      return new FragmentShortcutListBinding((LinearLayout) rootView, back, shareButton, background,
          faqImage, loader, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
