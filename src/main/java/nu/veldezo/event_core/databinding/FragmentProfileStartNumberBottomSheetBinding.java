/*
 * Binds the start number bottom sheet: a LinearLayout root holding two LinearLayout sections, a
 * nested start number binding, connect and disconnect EventButtons and a loader. bind looks up
 * each child by id and hands the startNumberLayout view to StartNumberLayoutBinding.bind. It
 * throws a NullPointerException naming the first missing id.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nu.veldezo.event_core.components.EventButton;

public final class FragmentProfileStartNumberBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * A nested binding built from the child found under the startNumberLayout id; that view's
   * contents are reached through it.
   */
  @NonNull
  public final StartNumberLayoutBinding startNumberLayout;

  @NonNull
  public final EventButton connectButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EventButton disconnectButton;

  @NonNull
  public final ProgressBar loader;

  private FragmentProfileStartNumberBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull StartNumberLayoutBinding startNumberLayout,
      @NonNull EventButton connectButton, @NonNull LinearLayout container,
      @NonNull EventButton disconnectButton, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.content = content;
    this.startNumberLayout = startNumberLayout;
    this.connectButton = connectButton;
    this.container = container;
    this.disconnectButton = disconnectButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_* attributes are not applied and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_profile_start_number_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, startNumberLayout, connectButton, container, disconnectButton, loader;
    // e.g. a missing connectButton leaves id there, skips the last three, and the message names
    // connectButton.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.startNumberLayout;
      View startNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayout == null) {
        break missingId;
      }
      // Called before the remaining lookups, so an exception it throws surfaces ahead of any
      // missing-id error for the views after it.
      StartNumberLayoutBinding binding_startNumberLayout = StartNumberLayoutBinding.bind(startNumberLayout);

      id = R.id.connectButton;
      EventButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.disconnectButton;
      EventButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type is reported only after all six
      // lookups pass.
      return new FragmentProfileStartNumberBottomSheetBinding((LinearLayout) rootView, content,
          binding_startNumberLayout, connectButton, container, disconnectButton, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
