/*
 * Inflates or wraps the participant_detail_before layout and exposes textDays, textDaysUnit,
 * textHours and showOnMapButton under a LinearLayout root. Both inflate overloads funnel into
 * bind. bind resolves the four ids in a fixed order and builds the binding only when all four are
 * present; otherwise it throws a NullPointerException naming the first one missing.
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
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ParticipantDetailBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only the view; the count shown in it, and the unit text in textDaysUnit, are
   * set by the caller.
   */
  @NonNull
  public final TextView textDays;

  @NonNull
  public final TextView textDaysUnit;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final MaterialButton showOnMapButton;

  /**
   * Three parameters are TextViews (textDays, textDaysUnit, textHours). bind must pass them in
   * this order, because a swap compiles and would put the hours view in the days field.
   */
  private ParticipantDetailBeforeBinding(@NonNull LinearLayout rootView, @NonNull TextView textDays,
      @NonNull TextView textDaysUnit, @NonNull TextView textHours,
      @NonNull MaterialButton showOnMapButton) {
    this.rootView = rootView;
    this.textDays = textDays;
    this.textDaysUnit = textDaysUnit;
    this.textHours = textHours;
    this.showOnMapButton = showOnMapButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantDetailBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination where a null
    // parent is valid.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added to the parent only when requested, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.participant_detail_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailBeforeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for all four lookups. With textHours missing, for
    // example, the break leaves id set to that id, and the error below names it.
    missingId: {
      id = R.id.textDays;
      TextView textDays = ViewBindings.findChildViewById(rootView, id);
      if (textDays == null) {
        break missingId;
      }

      id = R.id.textDaysUnit;
      TextView textDaysUnit = ViewBindings.findChildViewById(rootView, id);
      if (textDaysUnit == null) {
        break missingId;
      }

      id = R.id.textHours;
      TextView textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.showOnMapButton;
      MaterialButton showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element and throws ClassCastException otherwise.
      return new ParticipantDetailBeforeBinding((LinearLayout) rootView, textDays, textDaysUnit,
          textHours, showOnMapButton);
    }
    // getResourceName converts the failing numeric id into its resource name, so the error message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
