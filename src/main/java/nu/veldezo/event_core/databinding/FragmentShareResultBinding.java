/*
 * Binds the share-result layout under a LinearLayout root. It holds a back image, a map container
 * held as a FragmentContainerView, an overlay image, a race loading overlay with its progress bar,
 * and share and selfie buttons. Callers obtain an instance through inflate or bind. bind performs
 * seven id lookups in order and returns an instance only when all succeed.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentShareResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as FragmentContainerView, so only the container is bound; this class holds no reference
   * to any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final FrameLayout raceLoadingOverlay;

  @NonNull
  public final ProgressBar raceLoader;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton selfieButton;

  private FragmentShareResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FragmentContainerView map, @NonNull ImageView overlayImage,
      @NonNull FrameLayout raceLoadingOverlay, @NonNull ProgressBar raceLoader,
      @NonNull MaterialButton shareButton, @NonNull MaterialButton selfieButton) {
    this.rootView = rootView;
    this.back = back;
    this.map = map;
    this.overlayImage = overlayImage;
    this.raceLoadingOverlay = raceLoadingOverlay;
    this.raceLoader = raceLoader;
    this.shareButton = shareButton;
    this.selfieButton = selfieButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and gets layout params only when a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attaching is left to
    // the check below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareResultBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. With no selfieButton in the layout, six
    // views are found first and the message then ends in ":id/selfieButton".
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.raceLoadingOverlay;
      FrameLayout raceLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (raceLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.raceLoader;
      ProgressBar raceLoader = ViewBindings.findChildViewById(rootView, id);
      if (raceLoader == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.selfieButton;
      MaterialButton selfieButton = ViewBindings.findChildViewById(rootView, id);
      if (selfieButton == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once all seven views are present.
      return new FragmentShareResultBinding((LinearLayout) rootView, back, map, overlayImage,
          raceLoadingOverlay, raceLoader, shareButton, selfieButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
