/*
 * Binds the views of the fragment_program_bottom_sheet layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind casts the root, finds the loader and raceRecycler children by id, and returns a
 * binding only when both exist. A missing child exits the labelled block and becomes a
 * NullPointerException that names the missing id, so a returned binding never holds a null field.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentProgramBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself to LinearLayout for this field
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView raceRecycler;

  private FragmentProgramBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar loader,
      @NonNull RecyclerView raceRecycler) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    this.raceRecycler = raceRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false, so parent only supplies layout
    // parameters and the view is attached by the addView below; that path needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_program_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.raceRecycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
        break missingId;
      }

      return new FragmentProgramBottomSheetBinding((LinearLayout) rootView, container, loader,
          raceRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
