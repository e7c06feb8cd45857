/*
 * Binds the participant_detail_after layout, a LinearLayout holding three RecyclerViews (splits,
 * statsRecycler, mellarelStatsRecycler), two MaterialButtons for ranking and sharing a result, and
 * two text views, splitsStartTime and timeCounter. inflate produces the view tree, and bind fills
 * the holder by looking up each child by id. Any absent child makes bind throw before a holder
 * exists, so code holding an instance can use every field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ParticipantDetailAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mellarelStatsRecycler;

  @NonNull
  public final MaterialButton rankingButton;

  @NonNull
  public final MaterialButton shareResultButton;

  @NonNull
  public final RecyclerView splits;

  @NonNull
  public final TextView splitsStartTime;

  @NonNull
  public final RecyclerView statsRecycler;

  @NonNull
  public final TextView timeCounter;

  private ParticipantDetailAfterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mellarelStatsRecycler, @NonNull MaterialButton rankingButton,
      @NonNull MaterialButton shareResultButton, @NonNull RecyclerView splits,
      @NonNull TextView splitsStartTime, @NonNull RecyclerView statsRecycler,
      @NonNull TextView timeCounter) {
    this.rootView = rootView;
    this.mellarelStatsRecycler = mellarelStatsRecycler;
    this.rankingButton = rankingButton;
    this.shareResultButton = shareResultButton;
    this.splits = splits;
    this.splitsStartTime = splitsStartTime;
    this.statsRecycler = statsRecycler;
    this.timeCounter = timeCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantDetailAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; passing false keeps the returned view equal
    // to the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.participant_detail_after, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailAfterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order, and id is updated before each one so the
    // error path can name the view that broke the chain.
    missingId: {
      id = R.id.mellarelStatsRecycler;
      RecyclerView mellarelStatsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mellarelStatsRecycler == null) {
        break missingId;
      }

      id = R.id.rankingButton;
      MaterialButton rankingButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingButton == null) {
        break missingId;
      }

      id = R.id.shareResultButton;
      MaterialButton shareResultButton = ViewBindings.findChildViewById(rootView, id);
      if (shareResultButton == null) {
        break missingId;
      }

      id = R.id.splits;
      RecyclerView splits = ViewBindings.findChildViewById(rootView, id);
      if (splits == null) {
        break missingId;
      }

      id = R.id.splitsStartTime;
      TextView splitsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (splitsStartTime == null) {
        break missingId;
      }

      id = R.id.statsRecycler;
      RecyclerView statsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statsRecycler == null) {
        break missingId;
      }

      id = R.id.timeCounter;
      TextView timeCounter = ViewBindings.findChildViewById(rootView, id);
      if (timeCounter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or given view is not a
      // LinearLayout.
      return new ParticipantDetailAfterBinding((LinearLayout) rootView, mellarelStatsRecycler,
          rankingButton, shareResultButton, splits, splitsStartTime, statsRecycler, timeCounter);
    }
    // Only reached through a break, when id holds the first missing view's id; it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
