/*
 * Binds the fragment_material_register layout to typed fields. Both inflate methods read the
 * layout and pass its root to bind, which looks up 16 child views by id in a fixed order. Only
 * when every lookup succeeds does bind hand them, with the root, to the private constructor, so a
 * binding never exists with a view missing. The first id not found ends the search with a
 * NullPointerException that names it, and the root itself must be a ScrollView.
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
import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentMaterialRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox ageCheck;

  @NonNull
  public final LinearLayout ageContainer;

  @NonNull
  public final TextInputEditText birthDateInput;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final CheckBox emailPermission;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ProgressBar registerButtonProgress;

  private FragmentMaterialRegisterBinding(@NonNull ScrollView rootView, @NonNull CheckBox ageCheck, @NonNull LinearLayout ageContainer, @NonNull TextInputEditText birthDateInput, @NonNull TextInputLayout birthDateLayout, @NonNull TextInputEditText countryInput, @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout, @NonNull CheckBox emailPermission, @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameLayout, @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout, @NonNull MaterialButton registerButton, @NonNull ProgressBar registerButtonProgress) {
    this.rootView = rootView;
    this.ageCheck = ageCheck;
    this.ageContainer = ageContainer;
    this.birthDateInput = birthDateInput;
    this.birthDateLayout = birthDateLayout;
    this.countryInput = countryInput;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailPermission = emailPermission;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.registerButton = registerButton;
    this.registerButtonProgress = registerButtonProgress;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast to reach the
   * scrolling container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot() to a view itself.
   */
  @NonNull
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent instead
    // of the layout root, and bind would then search the wrong view; parent only supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_material_register, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialRegisterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it still holds the id that was not
    // found, which the code after the block reports.
    int id;
    // Any failed check breaks out of this labelled block, skipping the constructor and falling
    // through to one shared error path for all 16 lookups.
    missingId: {
      id = R.id.ageCheck;
      // findChildViewById is generic, so the variable's type chooses the cast; a view with this id
      // but a different class fails here with ClassCastException rather than at first use.
      CheckBox ageCheck = ViewBindings.findChildViewById(rootView, id);
      if (ageCheck == null) {
        break missingId;
      }

      id = R.id.ageContainer;
      LinearLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageContainer == null) {
        break missingId;
      }

      id = R.id.birthDateInput;
      TextInputEditText birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.id.birthDateLayout;
      TextInputLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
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

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailPermission;
      CheckBox emailPermission = ViewBindings.findChildViewById(rootView, id);
      if (emailPermission == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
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

      // Reached only when all 16 views were found; the cast then fails with ClassCastException if
      // rootView itself is not a ScrollView.
      return new FragmentMaterialRegisterBinding((ScrollView) rootView, ageCheck, ageContainer, birthDateInput, birthDateLayout, countryInput, email, emailLayout, emailPermission, firstName, firstNameLayout, lastName, lastNameLayout, password, passwordLayout, registerButton, registerButtonProgress);
    }
    // Gives the full resource name of the failed id. For example, if every view up to emailLayout
    // is present but emailLayout is not, the message names the emailLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so code that handles a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
