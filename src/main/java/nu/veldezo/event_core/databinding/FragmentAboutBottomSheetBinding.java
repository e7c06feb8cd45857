package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentAboutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView build;

  @NonNull
  public final TextView copyright;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * container.
   */
  private FragmentAboutBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView version, @NonNull TextView build,
      @NonNull TextView copyright) {
    this.rootView = rootView;
    this.container = container;
    this.version = version;
    this.build = build;
    this.copyright = copyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the step after, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_about_bottom_sheet, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not a lookup: the container is the root view cast directly, so a root that is not a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.build;
      TextView build = ViewBindings.findChildViewById(rootView, id);
      if (build == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      return new FragmentAboutBottomSheetBinding((LinearLayout) rootView, container, version, build,
          copyright);
    }
    // id holds the last id tried, e.g. R.id.build when version was found but build was not, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
