/*
 * Binds the GPS step of profile setup, a LinearLayout root with a few texts, a signal image and a
 * skip button. bind looks up the five children by id in order and returns the holder, or throws a
 * NullPointerException naming the first one missing. The inflate overloads only produce a root for
 * bind.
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
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentProfileSetupGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView signalCircle;

  @NonNull
  public final TextView gpsStatus;

  @NonNull
  public final TextView gpsDescription;

  @NonNull
  public final MaterialButton skipButton;

  private FragmentProfileSetupGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView signalCircle, @NonNull TextView gpsStatus,
      @NonNull TextView gpsDescription, @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.title = title;
    this.signalCircle = signalCircle;
    this.gpsStatus = gpsStatus;
    this.gpsDescription = gpsDescription;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_profile_setup_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupGpsBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so when title is present but signalCircle is not,
    // the break leaves id at signalCircle and the message names it.
    missingId: {
      id = R.id.title;
      // Returns null, and so breaks out, when rootView is not a ViewGroup, because only its
      // children's subtrees are searched.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.signalCircle;
      ImageView signalCircle = ViewBindings.findChildViewById(rootView, id);
      if (signalCircle == null) {
        break missingId;
      }

      id = R.id.gpsStatus;
      TextView gpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatus == null) {
        break missingId;
      }

      id = R.id.gpsDescription;
      TextView gpsDescription = ViewBindings.findChildViewById(rootView, id);
      if (gpsDescription == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new FragmentProfileSetupGpsBinding((LinearLayout) rootView, title, signalCircle,
          gpsStatus, gpsDescription, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
