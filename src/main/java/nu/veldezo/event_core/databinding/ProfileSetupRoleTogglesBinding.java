/*
 * Binds the profile_setup_role_toggles layout, a LinearLayout root holding three RoleToggle views
 * kept as the particpant, timer and organizer fields. inflate inflates the layout, attaches it to
 * the parent only on request, and passes the root to bind. bind looks the toggles up in that fixed
 * order and builds the binding only when all three are found.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nu.veldezo.event_core.components.RoleToggle;

public final class ProfileSetupRoleTogglesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoleToggle particpant;

  @NonNull
  public final RoleToggle timer;

  @NonNull
  public final RoleToggle organizer;

  private ProfileSetupRoleTogglesBinding(@NonNull LinearLayout rootView,
      @NonNull RoleToggle particpant, @NonNull RoleToggle timer, @NonNull RoleToggle organizer) {
    this.rootView = rootView;
    this.particpant = particpant;
    this.timer = timer;
    this.organizer = organizer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSetupRoleTogglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSetupRoleTogglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_setup_role_toggles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSetupRoleTogglesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, and the first null leaves the block with that ID.
      // So if timer is missing, the exception text ends with its resource name and organizer is
      // never looked up.
      id = R.id.particpant;
      RoleToggle particpant = ViewBindings.findChildViewById(rootView, id);
      if (particpant == null) {
        break missingId;
      }

      id = R.id.timer;
      RoleToggle timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.organizer;
      RoleToggle organizer = ViewBindings.findChildViewById(rootView, id);
      if (organizer == null) {
        break missingId;
      }

      return new ProfileSetupRoleTogglesBinding((LinearLayout) rootView, particpant, timer,
          organizer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
