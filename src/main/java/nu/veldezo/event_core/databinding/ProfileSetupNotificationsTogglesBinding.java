/*
 * Holds the profile_setup_notifications_toggles layout: a LinearLayout root with two nested slider
 * filters, each bound through SliderFilterBinding. The inflate overloads inflate the layout,
 * optionally attach it, and hand the root to bind. bind looks up both children in order and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ProfileSetupNotificationsTogglesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SliderFilterBinding generalUpdates;

  @NonNull
  public final SliderFilterBinding liveTrackingUpdates;

  private ProfileSetupNotificationsTogglesBinding(@NonNull LinearLayout rootView,
      @NonNull SliderFilterBinding generalUpdates,
      @NonNull SliderFilterBinding liveTrackingUpdates) {
    this.rootView = rootView;
    this.generalUpdates = generalUpdates;
    this.liveTrackingUpdates = liveTrackingUpdates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSetupNotificationsTogglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSetupNotificationsTogglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so that the addView below is the only place the view is
    // attached; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_setup_notifications_toggles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSetupNotificationsTogglesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the missing view.
    // For example, when only generalUpdates is present, the message names liveTrackingUpdates.
    missingId: {
      id = R.id.generalUpdates;
      View generalUpdates = ViewBindings.findChildViewById(rootView, id);
      if (generalUpdates == null) {
        break missingId;
      }
      // Binding the nested slider throws from SliderFilterBinding if one of its own children is
      // missing, so that error names the inner ID, not this one.
      SliderFilterBinding binding_generalUpdates = SliderFilterBinding.bind(generalUpdates);

      id = R.id.liveTrackingUpdates;
      View liveTrackingUpdates = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingUpdates == null) {
        break missingId;
      }
      SliderFilterBinding binding_liveTrackingUpdates = SliderFilterBinding.bind(liveTrackingUpdates);

      return new ProfileSetupNotificationsTogglesBinding((LinearLayout) rootView,
          binding_generalUpdates, binding_liveTrackingUpdates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
