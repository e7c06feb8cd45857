/*
 * Binds the email-editing settings layout, exposing a LinearLayout root, a back image, a text
 * input and a save button. inflate creates the tree and passes it to bind. bind looks up each
 * child by ID in order and builds the binding only if all three exist. The first absence throws a
 * NullPointerException that names it.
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

public final class FragmentSettingsEditProfileEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private FragmentSettingsEditProfileEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull EditText emailInput, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.back = back;
    this.emailInput = emailInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSettingsEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects layout parameters only; addView below attaches the root and throws
    // NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order back, emailInput, saveButton; the first absent ID ends the block.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentSettingsEditProfileEmailBinding((LinearLayout) rootView, back, emailInput, saveButton);
    }
    // Resolves the failing ID to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
