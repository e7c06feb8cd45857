/*
 * Maps the profile screen's layout onto typed view references: a FrameLayout root holding a
 * loading overlay with a progress bar and a content frame. Both inflate overloads end in bind.
 * bind resolves each child by id and either returns a holder whose fields never change or throws,
 * naming the first id it could not find.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final FrameLayout profileContent;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Argument order differs from field declaration order; bind passes overlay, indicator, then
   * content to match.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingOverlay,
      @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout profileContent) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.loadingIndicator = loadingIndicator;
    this.profileContent = profileContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves the missing one for the message; with the
    // overlay present but no indicator, the error names loadingIndicator.
    missingId: {
      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.profileContent;
      FrameLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentProfileBinding((FrameLayout) rootView, loadingOverlay, loadingIndicator,
          profileContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
