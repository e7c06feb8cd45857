/*
 * Binds the settings_edit_profile_role_toggles layout: a LinearLayout root with three RoleToggle
 * views, participantToggle, supporterToggle and volunteerToggle. inflate creates the view tree,
 * optionally attaches it, and calls bind. bind looks the toggles up in that order and builds the
 * binding from the root and all three, or throws on the first that is absent.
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

public final class SettingsEditProfileRoleTogglesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoleToggle participantToggle;

  @NonNull
  public final RoleToggle supporterToggle;

  @NonNull
  public final RoleToggle volunteerToggle;

  private SettingsEditProfileRoleTogglesBinding(@NonNull LinearLayout rootView, @NonNull RoleToggle participantToggle, @NonNull RoleToggle supporterToggle, @NonNull RoleToggle volunteerToggle) {
    this.rootView = rootView;
    this.participantToggle = participantToggle;
    this.supporterToggle = supporterToggle;
    this.volunteerToggle = volunteerToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsEditProfileRoleTogglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsEditProfileRoleTogglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.settings_edit_profile_role_toggles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsEditProfileRoleTogglesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first missing toggle, and id was set just before
    // that lookup. So a layout lacking supporterToggle yields a NullPointerException naming
    // supporterToggle, and volunteerToggle is not searched.
    missingId: {
      id = R.id.participantToggle;
      RoleToggle participantToggle = ViewBindings.findChildViewById(rootView, id);
      if (participantToggle == null) {
        break missingId;
      }

      id = R.id.supporterToggle;
      RoleToggle supporterToggle = ViewBindings.findChildViewById(rootView, id);
      if (supporterToggle == null) {
        break missingId;
      }

      id = R.id.volunteerToggle;
      RoleToggle volunteerToggle = ViewBindings.findChildViewById(rootView, id);
      if (volunteerToggle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other view type throws ClassCastException.
      return new SettingsEditProfileRoleTogglesBinding((LinearLayout) rootView, participantToggle, supporterToggle, volunteerToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
