/*
 * Binds the button_filter layout: a LinearLayout root holding a MaterialButton and a title
 * container with its TextView. inflate builds the layout without attaching it and passes the root
 * to bind. bind finds the three children by id in a fixed order and stops at the first one that is
 * absent.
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

public final class ButtonFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton iconFilterButton;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  private ButtonFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton iconFilterButton, @NonNull LinearLayout titleContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconFilterButton = iconFilterButton;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.button_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFilterBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, break leaves id set to that child's id, so the NullPointerException
    // names it. With titleContainer absent, titleTextView is never looked up.
    missingId: {
      id = R.id.iconFilterButton;
      MaterialButton iconFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (iconFilterButton == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ButtonFilterBinding((LinearLayout) rootView, iconFilterButton, titleContainer,
          titleTextView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
