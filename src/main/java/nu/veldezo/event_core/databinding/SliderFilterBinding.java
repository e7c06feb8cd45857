/*
 * Binds the slider_filter layout: a LinearLayout root with a title container and title text, an
 * icon, a label, a SwitchMaterial toggle, a Material Slider and a divider view. It is either
 * inflated directly or bound onto an included copy, as ProfileSetupNotificationsTogglesBinding
 * does for its two sliders. bind finds all seven views under the root in a fixed order, and the
 * binding is built only when each one exists. A missing view therefore surfaces as a
 * NullPointerException in whichever binding called bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SliderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final Slider slider;

  /**
   * Typed as plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View divider;

  private SliderFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleContainer,
      @NonNull TextView titleTextView, @NonNull ImageView icon, @NonNull TextView label,
      @NonNull SwitchMaterial toggle, @NonNull Slider slider, @NonNull View divider) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
    this.icon = icon;
    this.label = label;
    this.toggle = toggle;
    this.slider = slider;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; addView below attaches, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.slider_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderFilterBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run titleContainer, titleTextView, icon, label, toggle, slider, divider,
    // and id is assigned before each. If both toggle and slider are missing, the break at toggle
    // leaves id as R.id.toggle, so only toggle is named in the message.
    missingId: {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if it is not one.
      return new SliderFilterBinding((LinearLayout) rootView, titleContainer, titleTextView, icon,
          label, toggle, slider, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
