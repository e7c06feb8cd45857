/*
 * Binds the item_timeline_row layout, exposing its action and title text views under a
 * LinearLayout root. Construction goes through the three-argument inflate or directly through
 * bind. bind checks action first, then title, and throws a NullPointerException naming the first
 * one absent.
 */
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

public final class ItemTimelineRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView title;

  /**
   * Both children are TextViews, so the order of action and title in bind's constructor call is
   * not type-checked; swapping them compiles but binds each field to the wrong view.
   */
  private ItemTimelineRowBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; with attachToParent true, it is then added to a parent
    // that must not be null.
    View root = inflater.inflate(R.layout.item_timeline_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a failure on title after action succeeded reports
    // title's resource name.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, and a different top element throws
      // ClassCastException.
      return new ItemTimelineRowBinding((LinearLayout) rootView, action, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
