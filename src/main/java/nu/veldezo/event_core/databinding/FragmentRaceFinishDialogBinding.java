/*
 * Gives typed access to the views of the fragment_race_finish_dialog layout, whose root is a
 * FrameLayout. inflate creates the tree and calls bind, which looks up six children in order and
 * returns a binding only when all of them are found. The first missing child stops the remaining
 * lookups and is reported by resource name in a NullPointerException, so callers can rely on every
 * field being non-null.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentRaceFinishDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class under this id; callers who need a
   * specific type must cast it.
   */
  @NonNull
  public final View confetti;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton analyzeButton;

  private FragmentRaceFinishDialogBinding(@NonNull FrameLayout rootView, @NonNull View confetti,
      @NonNull ImageView close, @NonNull TextView raceName, @NonNull TextView finishTime,
      @NonNull MaterialButton shareButton, @NonNull MaterialButton analyzeButton) {
    this.rootView = rootView;
    this.confetti = confetti;
    this.close = close;
    this.raceName = raceName;
    this.finishTime = finishTime;
    this.shareButton = shareButton;
    this.analyzeButton = analyzeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the binding always wraps the inflated root
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_race_finish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceFinishDialogBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the layouts with a LinearLayout root, nothing is cast up front here; the FrameLayout
    // cast happens only at construction, after all six lookups succeed.
    missingId: {
      id = R.id.confetti;
      View confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.raceName;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.finishTime;
      TextView finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.analyzeButton;
      MaterialButton analyzeButton = ViewBindings.findChildViewById(rootView, id);
      if (analyzeButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, even when every child
      // was found.
      return new FragmentRaceFinishDialogBinding((FrameLayout) rootView, confetti, close, raceName,
          finishTime, shareButton, analyzeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
