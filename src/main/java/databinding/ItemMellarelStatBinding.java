/*
 * Wraps the stat row layout, a LinearLayout root holding two TextViews, legText and
 * elapsedTimeText. Only the three-argument inflate exists here, so callers always pass a parent,
 * which may be null, and the attach flag. bind finds legText and then elapsedTimeText, and throws
 * naming the first one missing.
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
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemMellarelStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legText;

  @NonNull
  public final TextView elapsedTimeText;

  private ItemMellarelStatBinding(@NonNull LinearLayout rootView, @NonNull TextView legText,
      @NonNull TextView elapsedTimeText) {
    this.rootView = rootView;
    this.legText = legText;
    this.elapsedTimeText = elapsedTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMellarelStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this step. With attachToParent true, a null parent
    // fails at the addView below.
    View root = inflater.inflate(R.layout.item_mellarel_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMellarelStatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // legText is checked first, so if both are missing the exception names legText.
      id = R.id.legText;
      TextView legText = ViewBindings.findChildViewById(rootView, id);
      if (legText == null) {
        break missingId;
      }

      // If legText is found but elapsedTimeText is not, id holds R.id.elapsedTimeText when the
      // block is left, and that name appears in the message.
      id = R.id.elapsedTimeText;
      TextView elapsedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemMellarelStatBinding((LinearLayout) rootView, legText, elapsedTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
