/*
 * Binds the main settings layout under a FrameLayout root. It exposes a back image, a list, a
 * loading overlay frame and a progress bar. inflate creates the tree and calls bind. bind looks up
 * the four children in order and builds the binding if all are present. The first absent ID ends
 * the lookup with a NullPointerException that names it.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A FrameLayout child distinct from the root, found by its own ID; a view of another class under
   * that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar loadingIndicator;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recycler, @NonNull FrameLayout loadingOverlay,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
    this.loadingOverlay = loadingOverlay;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; addView below attaches the root explicitly, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order back, recycler, loadingOverlay, loadingIndicator. If only the indicator
      // is absent, id ends as R.id.loadingIndicator.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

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

      // The root cast to FrameLayout throws ClassCastException for any other root class.
      return new FragmentSettingsBinding((FrameLayout) rootView, back, recycler, loadingOverlay,
          loadingIndicator);
    }
    // Turns the last attempted ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
