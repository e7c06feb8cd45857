/*
 * Wraps the profile setup layout, whose root is itself a ViewPager2, so bind needs no child
 * lookups and exposes that one view both as getRoot() and as pager.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;

public final class FragmentProfileSetupBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  private FragmentProfileSetupBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard; a null argument throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pager and the root are one object; a root of another type throws ClassCastException here.
    ViewPager2 pager = (ViewPager2) rootView;

    return new FragmentProfileSetupBinding((ViewPager2) rootView, pager);
  }
}
