/*
 * Binds the selfie create-profile bottom sheet. It exposes the root, a description text and a
 * profile-creation button. The container field is the root view itself rather than a child.
 * inflate creates the tree and passes it to bind. bind casts the root, looks up the two children
 * and throws a NullPointerException naming the first one that is absent.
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

public final class FragmentSelfieCreateProfileBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills it from the root, not through a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton createProfileButton;

  private FragmentSelfieCreateProfileBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView description,
      @NonNull MaterialButton createProfileButton) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.createProfileButton = createProfileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is left detached and without container layout parameters.
   */
  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the sheet layout itself becomes the root; addView attaches it when
    // asked, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_selfie_create_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup and before id is assigned, so a non-LinearLayout
      // root fails with ClassCastException, never with the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      // First point where id gets a value; every break follows this line, so id is always set when
      // the throw runs.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.createProfileButton;
      MaterialButton createProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      // container and the cast rootView are the same view passed twice.
      return new FragmentSelfieCreateProfileBottomSheetBinding((LinearLayout) rootView, container,
          description, createProfileButton);
    }
    // Names description or createProfileButton, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
