/*
 * Binds the contact bottom sheet layout: a LinearLayout root with a loader, a content area holding
 * text, organisation and address lines, phone and email rows with icons, a social links section
 * and an action button. Both inflate overloads inflate the layout and hand it to bind. bind finds
 * fifteen children one by one, stops at the first one absent and reports it, and otherwise passes
 * them with the root to the constructor. The container field is the root itself, so every public
 * field is non-null once a binding exists.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentContactBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView postalcode;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView socialHeader;

  @NonNull
  public final LinearLayout socialLinks;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Private; the parameter order matches the field order, and bind passes arguments in exactly
   * this order, so reordering one side without the other would swap views of the same type.
   */
  private FragmentContactBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar loader, @NonNull LinearLayout content,
      @NonNull TextView text, @NonNull TextView organization, @NonNull TextView street,
      @NonNull TextView postalcode, @NonNull LinearLayout phoneContainer,
      @NonNull ImageView imagePhone, @NonNull TextView phone, @NonNull LinearLayout emailContainer,
      @NonNull ImageView imageEmail, @NonNull TextView email, @NonNull TextView socialHeader,
      @NonNull LinearLayout socialLinks, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    this.content = content;
    this.text = text;
    this.organization = organization;
    this.street = street;
    this.postalcode = postalcode;
    this.phoneContainer = phoneContainer;
    this.imagePhone = imagePhone;
    this.phone = phone;
    this.emailContainer = emailContainer;
    this.imageEmail = imageEmail;
    this.email = email;
    this.socialHeader = socialHeader;
    this.socialLinks = socialLinks;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the new view is attached, if at all,
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_contact_bottom_sheet, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error below names the first view found
    // missing.
    int id;
    missingId: {
      // Container is not looked up but is the root cast to LinearLayout; a root of another type
      // throws ClassCastException before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run top to bottom from loader to actionButton, and a single null ends the block,
      // so later views are never searched.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Content is a LinearLayout here, unlike some other bottom sheets, so the layout must give
      // this id that type.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Text, organization, street and postalcode are all TextViews; each is found by its own id,
      // not by position.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.postalcode;
      TextView postalcode = ViewBindings.findChildViewById(rootView, id);
      if (postalcode == null) {
        break missingId;
      }

      // Each row and its icon and text are looked up from the root, not within the row, so the
      // result does not depend on how they are nested.
      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.imagePhone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The email row mirrors the phone row: container, icon, then text, each required.
      id = R.id.emailContainer;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.imageEmail;
      ImageView imageEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageEmail == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The social header and the socialLinks container are separate required views; the container
      // is bound as a LinearLayout.
      id = R.id.socialHeader;
      TextView socialHeader = ViewBindings.findChildViewById(rootView, id);
      if (socialHeader == null) {
        break missingId;
      }

      id = R.id.socialLinks;
      LinearLayout socialLinks = ViewBindings.findChildViewById(rootView, id);
      if (socialLinks == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all fifteen children resolved.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root cast to LinearLayout here is the same object already stored as container.
      return new FragmentContactBottomSheetBinding((LinearLayout) rootView, container, loader,
          content, text, organization, street, postalcode, phoneContainer, imagePhone, phone,
          emailContainer, imageEmail, email, socialHeader, socialLinks, actionButton);
    }
    // Example: if everything up to phone resolves but emailContainer is absent, id holds
    // R.id.emailContainer and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
