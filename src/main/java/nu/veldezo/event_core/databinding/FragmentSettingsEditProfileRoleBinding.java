/*
 * Binds the edit-profile-role layout: a back image, a save button and a toggle section. The toggle
 * section is wrapped in its own SettingsEditProfileRoleTogglesBinding rather than exposed as a
 * plain view. bind finds the section's root by id and passes it to that class's bind, so the
 * nested binding exists before the outer instance is built.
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

public final class FragmentSettingsEditProfileRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SettingsEditProfileRoleTogglesBinding toggleContainer;

  @NonNull
  public final MaterialButton saveButton;

  private FragmentSettingsEditProfileRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull SettingsEditProfileRoleTogglesBinding toggleContainer, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.back = back;
    this.toggleContainer = toggleContainer;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_role, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException. The inflater
    // call above passes false regardless, so attaching happens only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.toggleContainer;
      View toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }
      // Runs before saveButton is looked up, so a failure inside the nested bind surfaces from
      // this call before the outer lookups finish.
      SettingsEditProfileRoleTogglesBinding binding_toggleContainer = SettingsEditProfileRoleTogglesBinding.bind(toggleContainer);

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentSettingsEditProfileRoleBinding((LinearLayout) rootView, back, binding_toggleContainer, saveButton);
    }
    // Reached only by a break; id then holds the last id tried, for example R.id.toggleContainer
    // if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
