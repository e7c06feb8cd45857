/*
 * Wraps the profile-setup start-number layout, whose LinearLayout root holds two buttons, a title
 * and a nested start-number layout, and exposes each as a typed final field. Both inflate
 * overloads build the view tree and end in bind. bind is where the children are looked up, and it
 * either returns a fully populated binding or throws. The constructor is private and is called
 * only from bind with found views, so no field of a returned binding is null.
 */
package databinding;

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
import nu.veldezo.event_core.databinding.StartNumberLayoutBinding;

public final class FragmentProfileSetupStartNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final StartNumberLayoutBinding startNumberLayout;

  @NonNull
  public final TextView title;

  private FragmentProfileSetupStartNumberBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton connectButton, @NonNull MaterialButton skipButton,
      @NonNull StartNumberLayoutBinding startNumberLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.skipButton = skipButton;
    this.startNumberLayout = startNumberLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without attaching it. The addView below attaches the root only when asked,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_setup_start_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this labelled block leaves id on the first child
    // that was not found. For example, if connectButton is found but skipButton is not, the
    // exception names skipButton and the later children are never searched.
    missingId: {
      id = R.id.connectButton;
      MaterialButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.startNumberLayout;
      View startNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested layout's own bind, and only the resulting binding
      // object is kept.
      StartNumberLayoutBinding binding_startNumberLayout = StartNumberLayoutBinding.bind(startNumberLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view exception.
      return new FragmentProfileSetupStartNumberBinding((LinearLayout) rootView, connectButton,
          skipButton, binding_startNumberLayout, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
