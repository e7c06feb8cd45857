/*
 * Inflates or wraps the fragment_sponsor_list_bottom_sheet layout and keeps typed references to
 * its views, so callers skip repeated lookups. Both inflate overloads end in bind, which checks
 * each required child before it builds the immutable binding. After that, callers read the public
 * fields and get the whole tree through getRoot.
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

public final class FragmentSponsorListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categories;

  /**
   * This is not a separate child: bind casts the root itself into this field, so container and
   * getRoot() return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loader;

  private FragmentSponsorListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categories, @NonNull LinearLayout container,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.categories = categories;
    this.container = container;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sponsor_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view.
    // Because categories is checked before loader, that order decides which view the error reports
    // when both are absent.
    missingId: {
      id = R.id.categories;
      LinearLayout categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentSponsorListBottomSheetBinding((LinearLayout) rootView, categories,
          container, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
