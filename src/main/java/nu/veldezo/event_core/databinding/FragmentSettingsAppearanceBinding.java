/*
 * Binds the appearance settings layout, exposing a LinearLayout root, a back image and a Material
 * button. inflate creates the view tree and hands it to bind. bind resolves both children by ID,
 * back first, and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException that names the missing ID.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSettingsAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton appearance;

  private FragmentSettingsAppearanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MaterialButton appearance) {
    this.rootView = rootView;
    this.back = back;
    this.appearance = appearance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated layout as root. The addView below attaches it and
    // throws NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_settings_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With both children absent, only back is reported, because it is checked first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.appearance;
      MaterialButton appearance = ViewBindings.findChildViewById(rootView, id);
      if (appearance == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new FragmentSettingsAppearanceBinding((LinearLayout) rootView, back, appearance);
    }
    // The message shows the failing ID as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
