/*
 * Binds the QR bottom sheet layout to typed views: a profile header, a privacy notice, the QR code
 * framed by four corner images, a loader and two action buttons. bind treats the LinearLayout root
 * itself as the container field. It then looks up the other fifteen views by id in a fixed order,
 * throwing a NullPointerException with the resource name of the first one absent. Both inflate
 * overloads inflate the layout and finish in bind.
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

public final class FragmentProfileQrBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); bind casts the root rather than searching for a child with a
   * container id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView bib;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ImageView topLeft;

  @NonNull
  public final ImageView topRight;

  @NonNull
  public final ImageView bottomLeft;

  @NonNull
  public final ImageView bottomRight;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView qrDescription;

  @NonNull
  public final MaterialButton scanQrButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Private, so an instance exists only after bind has passed all fifteen null checks.
   */
  private FragmentProfileQrBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView image, @NonNull TextView initials,
      @NonNull TextView name, @NonNull TextView bib, @NonNull ImageView privacyIcon,
      @NonNull TextView privacyText, @NonNull ImageView topLeft, @NonNull ImageView topRight,
      @NonNull ImageView bottomLeft, @NonNull ImageView bottomRight, @NonNull ImageView qrCode,
      @NonNull ProgressBar loader, @NonNull TextView qrDescription,
      @NonNull MaterialButton scanQrButton, @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.bib = bib;
    this.privacyIcon = privacyIcon;
    this.privacyText = privacyText;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.qrCode = qrCode;
    this.loader = loader;
    this.qrDescription = qrDescription;
    this.scanQrButton = scanQrButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its XML layout_* attributes are not applied until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_qr_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileQrBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the id of the failed lookup out to the throw below; the
    // return inside is the only way to skip the throw.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException immediately, without a missing-id message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image;
      // Searches below the root only; the first null stops the chain, e.g. with image found but
      // initials absent, name through shareButton are never looked up and the message names
      // initials.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.bib;
      TextView bib = ViewBindings.findChildViewById(rootView, id);
      if (bib == null) {
        break missingId;
      }

      id = R.id.privacyIcon;
      ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.topLeft;
      ImageView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.topRight;
      ImageView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      id = R.id.bottomLeft;
      ImageView bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottomRight;
      ImageView bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.qrDescription;
      TextView qrDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrDescription == null) {
        break missingId;
      }

      id = R.id.scanQrButton;
      MaterialButton scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the same cast as container.
      return new FragmentProfileQrBottomSheetBinding((LinearLayout) rootView, container, image,
          initials, name, bib, privacyIcon, privacyText, topLeft, topRight, bottomLeft, bottomRight,
          qrCode, loader, qrDescription, scanQrButton, shareButton);
    }
    // Resolves the failing id to its full resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
