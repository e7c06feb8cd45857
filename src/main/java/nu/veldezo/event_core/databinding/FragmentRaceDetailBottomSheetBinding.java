/*
 * Gives typed access to the views of the fragment_race_detail_bottom_sheet layout. The inflate
 * overloads create the tree and pass its root to bind, which looks up eight child ids in a fixed
 * order and stops at the first one it cannot find. A binding is built only when every lookup
 * succeeds, so every public field is non-null. Otherwise a NullPointerException carries the
 * resource name of the id that failed. bottomSheet is the root itself, not a child.
 */
package nu.veldezo.event_core.databinding;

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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRaceDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, so this view is never
   * looked up by id.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView lengthValue;

  @NonNull
  public final TextView participantsValue;

  @NonNull
  public final TextView startedValue;

  @NonNull
  public final TextView finishedValue;

  @NonNull
  public final TextView lengthSubtitle;

  @NonNull
  public final LinearLayout poiContainer;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView poiRecycler;

  private FragmentRaceDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView lengthValue,
      @NonNull TextView participantsValue, @NonNull TextView startedValue,
      @NonNull TextView finishedValue, @NonNull TextView lengthSubtitle,
      @NonNull LinearLayout poiContainer, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull RecyclerView poiRecycler) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.lengthValue = lengthValue;
    this.participantsValue = participantsValue;
    this.startedValue = startedValue;
    this.finishedValue = finishedValue;
    this.lengthSubtitle = lengthSubtitle;
    this.poiContainer = poiContainer;
    this.loadingIndicator = loadingIndicator;
    this.poiRecycler = poiRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the view is created detached and then
    // added with addView; attachToParent true therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_race_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // missing; for example, if lengthValue is present but participantsValue is not, id is
    // R.id.participantsValue when control reaches the throw.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.lengthValue;
      TextView lengthValue = ViewBindings.findChildViewById(rootView, id);
      if (lengthValue == null) {
        break missingId;
      }

      id = R.id.participantsValue;
      TextView participantsValue = ViewBindings.findChildViewById(rootView, id);
      if (participantsValue == null) {
        break missingId;
      }

      id = R.id.startedValue;
      TextView startedValue = ViewBindings.findChildViewById(rootView, id);
      if (startedValue == null) {
        break missingId;
      }

      id = R.id.finishedValue;
      TextView finishedValue = ViewBindings.findChildViewById(rootView, id);
      if (finishedValue == null) {
        break missingId;
      }

      id = R.id.lengthSubtitle;
      TextView lengthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lengthSubtitle == null) {
        break missingId;
      }

      id = R.id.poiContainer;
      LinearLayout poiContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiContainer == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.poiRecycler;
      RecyclerView poiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (poiRecycler == null) {
        break missingId;
      }

      return new FragmentRaceDetailBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          lengthValue, participantsValue, startedValue, finishedValue, lengthSubtitle, poiContainer, loadingIndicator, poiRecycler);
    }
    // The local missingId is a separate name from the block label; getResourceName turns the int
    // id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
