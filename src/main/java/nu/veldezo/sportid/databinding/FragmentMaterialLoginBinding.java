/*
 * Holds typed references to the login layout's views under a LinearLayout root: email and password
 * fields with their layouts, the login, forgot-password and resend-verification buttons, and a
 * progress bar. inflate creates the view tree, and bind checks that all eight children exist
 * before building the binding. Otherwise it throws with the name of the first missing id.
 */
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentMaterialLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final Button resendVerification;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private constructor; bind is the only way in, so every field holds a found view.
   */
  private FragmentMaterialLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull Button forgotPassword, @NonNull ProgressBar loading,
      @NonNull MaterialButton loginButton, @NonNull TextInputEditText password,
      @NonNull Button resendVerification, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.email = email;
    this.emailLayout = emailLayout;
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.loginButton = loginButton;
    this.password = password;
    this.resendVerification = resendVerification;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMaterialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_material_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialLoginBinding bind(@NonNull View rootView) {
    int id;
    // Break target: every lookup first stores its id, so leaving the block early tells the code
    // below which view was absent.
    missingId: {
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

      id = R.id.forgotPassword;
      Button forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Example: a layout lacking resendVerification passes the first six lookups and breaks here,
      // so the message names resendVerification and textInputLayout is never searched.
      id = R.id.resendVerification;
      Button resendVerification = ViewBindings.findChildViewById(rootView, id);
      if (resendVerification == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new FragmentMaterialLoginBinding((LinearLayout) rootView, email, emailLayout,
          forgotPassword, loading, loginButton, password, resendVerification, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
