/*
 * Wraps the participant stats row layout, a ConstraintLayout root holding a divider View and two
 * TextViews, statDescription and statValue. inflate creates the tree and passes it to bind. bind
 * finds divider, statDescription and statValue in that order and throws naming the first one
 * missing, so a returned binding always has all three.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemParticipantStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is held as a plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView statDescription;

  @NonNull
  public final TextView statValue;

  private ItemParticipantStatsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView statDescription, @NonNull TextView statValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.statDescription = statDescription;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, a null parent fails at the
    // addView that follows.
    View root = inflater.inflate(R.layout.item_participant_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If divider exists but statDescription does not, the break leaves id at
      // R.id.statDescription, and statValue is not searched.
      id = R.id.statDescription;
      TextView statDescription = ViewBindings.findChildViewById(rootView, id);
      if (statDescription == null) {
        break missingId;
      }

      id = R.id.statValue;
      // A view with this id that is not a TextView throws ClassCastException on assignment rather
      // than the missing-view exception.
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new ItemParticipantStatsBinding((ConstraintLayout) rootView, divider, statDescription,
          statValue);
    }
    // The message names the id that was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
