/*
 * Binds the fragment_veldezo_register layout to typed fields. inflate reads the layout, and bind
 * finds 15 views under its ScrollView root by id, then hands them to the private constructor. Five
 * of the views are VeldezoTextField and are looked up like any other view; bind does not relate
 * them to the TextInputEditText fields. The lookups stop at the first absent id, which the
 * NullPointerException names, so a built binding holds every view.
 */
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nu.veldezo.sportid.register.VeldezoTextField;

public final class FragmentVeldezoRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox ageCheck;

  @NonNull
  public final LinearLayout ageContainer;

  /**
   * Found by its own id alone; nothing in bind checks that birthDateInput sits inside this field.
   */
  @NonNull
  public final VeldezoTextField birthDateField;

  @NonNull
  public final TextInputEditText birthDateInput;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final VeldezoTextField emailField;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final VeldezoTextField firstNameField;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final VeldezoTextField lastNameField;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final VeldezoTextField passwordField;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ProgressBar registerButtonProgress;

  /**
   * Only bind reaches this, with all 15 views already found.
   */
  private FragmentVeldezoRegisterBinding(@NonNull ScrollView rootView, @NonNull CheckBox ageCheck, @NonNull LinearLayout ageContainer, @NonNull VeldezoTextField birthDateField, @NonNull TextInputEditText birthDateInput, @NonNull TextInputEditText countryInput, @NonNull TextInputEditText email, @NonNull VeldezoTextField emailField, @NonNull TextInputEditText firstName, @NonNull VeldezoTextField firstNameField, @NonNull TextInputEditText lastName, @NonNull VeldezoTextField lastNameField, @NonNull TextInputEditText password, @NonNull VeldezoTextField passwordField, @NonNull MaterialButton registerButton, @NonNull ProgressBar registerButtonProgress) {
    this.rootView = rootView;
    this.ageCheck = ageCheck;
    this.ageContainer = ageContainer;
    this.birthDateField = birthDateField;
    this.birthDateInput = birthDateInput;
    this.countryInput = countryInput;
    this.email = email;
    this.emailField = emailField;
    this.firstName = firstName;
    this.firstNameField = firstNameField;
    this.lastName = lastName;
    this.lastNameField = lastNameField;
    this.password = password;
    this.passwordField = passwordField;
    this.registerButton = registerButton;
    this.registerButtonProgress = registerButtonProgress;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentVeldezoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind searches; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_veldezo_register, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure path after the block can name it.
    int id;
    // Every failed check breaks out here, skipping the return and reaching the throw. Because of
    // this order, a layout lacking both emailField and passwordField reports emailField.
    missingId: {
      id = R.id.ageCheck;
      CheckBox ageCheck = ViewBindings.findChildViewById(rootView, id);
      if (ageCheck == null) {
        break missingId;
      }

      id = R.id.ageContainer;
      LinearLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageContainer == null) {
        break missingId;
      }

      id = R.id.birthDateField;
      // The variable's type selects the cast inside findChildViewById, so a view with this id that
      // is not a VeldezoTextField fails here with ClassCastException.
      VeldezoTextField birthDateField = ViewBindings.findChildViewById(rootView, id);
      if (birthDateField == null) {
        break missingId;
      }

      id = R.id.birthDateInput;
      TextInputEditText birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.id.countryInput;
      TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailField;
      VeldezoTextField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      VeldezoTextField firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      VeldezoTextField lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordField;
      VeldezoTextField passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerButtonProgress;
      ProgressBar registerButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonProgress == null) {
        break missingId;
      }

      // Reached only with all 15 views found; casting rootView throws ClassCastException if it is
      // not a ScrollView.
      return new FragmentVeldezoRegisterBinding((ScrollView) rootView, ageCheck, ageContainer, birthDateField, birthDateInput, countryInput, email, emailField, firstName, firstNameField, lastName, lastNameField, password, passwordField, registerButton, registerButtonProgress);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
