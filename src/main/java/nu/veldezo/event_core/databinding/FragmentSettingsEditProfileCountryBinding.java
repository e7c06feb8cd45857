/*
 * Binds the country-editing settings layout, exposing a LinearLayout root, a back image, a text
 * input and a save button. inflate creates the tree and delegates to bind. bind resolves the three
 * children in order and builds the binding. If any is absent it throws a NullPointerException that
 * names the first missing ID.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentSettingsEditProfileCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText countryInput;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private FragmentSettingsEditProfileCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull EditText countryInput, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.back = back;
    this.countryInput = countryInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate; the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentSettingsEditProfileCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps this layout as the root; attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If back and countryInput exist but saveButton does not, id ends as R.id.saveButton and the
      // message names it.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.countryInput;
      EditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another class.
      return new FragmentSettingsEditProfileCountryBinding((LinearLayout) rootView, back, countryInput, saveButton);
    }
    // Builds the error text from the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
