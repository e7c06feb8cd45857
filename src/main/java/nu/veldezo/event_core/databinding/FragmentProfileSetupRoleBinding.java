/*
 * Binds the role step of profile setup: a LinearLayout root holding a title, a toggle group bound
 * through ProfileSetupRoleTogglesBinding, and a next button. bind resolves them in that order and
 * throws a NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentProfileSetupRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Holds the nested binding created from the toggleContainer view, so the toggle views are
   * reached through this field rather than as direct fields here.
   */
  @NonNull
  public final ProfileSetupRoleTogglesBinding toggleContainer;

  @NonNull
  public final MaterialButton nextButton;

  private FragmentProfileSetupRoleBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ProfileSetupRoleTogglesBinding toggleContainer, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.title = title;
    this.toggleContainer = toggleContainer;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleContainer;
      // Kept as a plain View since only the nested binding deals with its contents.
      View toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }
      // Nothing catches here, so any exception from the nested bind leaves this method before
      // nextButton is searched.
      ProfileSetupRoleTogglesBinding binding_toggleContainer = ProfileSetupRoleTogglesBinding.bind(toggleContainer);

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentProfileSetupRoleBinding((LinearLayout) rootView, title,
          binding_toggleContainer, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
