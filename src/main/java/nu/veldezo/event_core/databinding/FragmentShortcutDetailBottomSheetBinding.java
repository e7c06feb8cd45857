/*
 * Binds the shortcut detail bottom-sheet layout: a title, a progress bar, a text, share and action
 * buttons, and a container field. Unlike the other fields, container is not searched for by id.
 * bind takes the root view itself as container, so the same LinearLayout object is stored in both
 * rootView and container. The remaining five views are found by id, and the first one missing ends
 * bind with a NullPointerException naming it.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentShortcutDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly so callers can reach the root as a LinearLayout
   * field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentShortcutDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView title, @NonNull ProgressBar loader,
      @NonNull TextView text, @NonNull MaterialButton shareButton,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.loader = loader;
    this.text = text;
    this.shareButton = shareButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching. With attachToParent true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shortcut_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, before any id is assigned. A root that is not a LinearLayout throws
      // ClassCastException here, and no lookup is tried.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FragmentShortcutDetailBottomSheetBinding((LinearLayout) rootView, container, title,
          loader, text, shareButton, actionButton);
    }
    // id is always assigned here, because every break follows an assignment; container itself can
    // never lead to this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
