/*
 * Binds the selfie_confirmation layout: a LinearLayout root with a back ImageView, the
 * eventUseCheckbox MaterialCheckBox, and the upload and share MaterialButtons. Callers either
 * inflate it or pass an already inflated root to bind, which finds all four views beneath the root
 * in a fixed order. The binding is only built when every view was found, so its fields are never
 * null.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SelfieConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCheckBox eventUseCheckbox;

  @NonNull
  public final MaterialButton uploadButton;

  @NonNull
  public final MaterialButton shareButton;

  private SelfieConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MaterialCheckBox eventUseCheckbox, @NonNull MaterialButton uploadButton,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.back = back;
    this.eventUseCheckbox = eventUseCheckbox;
    this.uploadButton = uploadButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfieConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfieConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps parent's layout
    // params while letting this method decide on attaching. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.selfie_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfieConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, eventUseCheckbox, uploadButton, shareButton. The first one that returns
    // null breaks out with id still naming it, and later views are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.eventUseCheckbox;
      MaterialCheckBox eventUseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eventUseCheckbox == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new SelfieConfirmationBinding((LinearLayout) rootView, back, eventUseCheckbox,
          uploadButton, shareButton);
    }
    // getResourceName turns the int ID, still holding the failed lookup's value, into its full
    // resource name using the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
