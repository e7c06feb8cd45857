/*
 * Binds the start-number settings layout: a back image, connect and disconnect buttons, a progress
 * bar, and a start-number section wrapped in its own StartNumberLayoutBinding. bind walks the five
 * ids in a fixed order and binds the section as soon as its root is found. It builds the instance
 * only after every lookup succeeds; the first miss ends the walk with a NullPointerException
 * naming that id.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSettingsEditProfileStartNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final StartNumberLayoutBinding startNumberLayout;

  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final MaterialButton disconnectButton;

  @NonNull
  public final ProgressBar loader;

  /**
   * Private, so instances come only from bind, which has checked each argument for null before
   * calling it.
   */
  private FragmentSettingsEditProfileStartNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull StartNumberLayoutBinding startNumberLayout,
      @NonNull MaterialButton connectButton, @NonNull MaterialButton disconnectButton,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.back = back;
    this.startNumberLayout = startNumberLayout;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, so no container layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_start_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.startNumberLayout;
      View startNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayout == null) {
        break missingId;
      }
      // Called as soon as the section root is found, before connectButton is looked up. Whatever
      // the nested bind throws propagates unchanged out of this method.
      StartNumberLayoutBinding binding_startNumberLayout = StartNumberLayoutBinding.bind(startNumberLayout);

      id = R.id.connectButton;
      MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.disconnectButton;
      MaterialButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last. A root of another type is therefore detected
      // only after all five lookups pass, and as a ClassCastException rather than the missing-view
      // message.
      return new FragmentSettingsEditProfileStartNumberBinding((LinearLayout) rootView, back,
          binding_startNumberLayout, connectButton, disconnectButton, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
