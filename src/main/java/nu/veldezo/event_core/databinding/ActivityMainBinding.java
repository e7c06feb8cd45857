/*
 * Binds the activity_main layout: its ConstraintLayout root plus the bottom navigation bar, centre
 * floating button and fragment container, each found by id. Both inflate overloads end in bind,
 * which checks each required child and fails with the missing id's resource name.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FloatingActionButton centerButton;

  @NonNull
  public final FragmentContainerView eventNavHost;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FloatingActionButton centerButton,
      @NonNull FragmentContainerView eventNavHost) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.centerButton = centerButton;
    this.eventNavHost = eventNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; attaching afterwards keeps
    // bind from receiving the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing view's id for the error
    // message.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.centerButton;
      FloatingActionButton centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.event_nav_host;
      FragmentContainerView eventNavHost = ViewBindings.findChildViewById(rootView, id);
      if (eventNavHost == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, centerButton,
          eventNavHost);
    }
    // getResourceName returns the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
