/*
 * Binds the start_number_layout layout: a LinearLayout root with a startNumberContainer
 * LinearLayout, a startNumberInfo ImageView and a startNumberInput EditText. inflate builds the
 * tree, attaches it to the parent only when asked, and calls bind. bind looks up the three views
 * in that order and creates the binding only when all are present, otherwise throwing a
 * NullPointerException that names the first missing ID.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class StartNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout startNumberContainer;

  @NonNull
  public final ImageView startNumberInfo;

  @NonNull
  public final EditText startNumberInput;

  private StartNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout startNumberContainer, @NonNull ImageView startNumberInfo,
      @NonNull EditText startNumberInput) {
    this.rootView = rootView;
    this.startNumberContainer = startNumberContainer;
    this.startNumberInfo = startNumberInfo;
    this.startNumberInput = startNumberInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params without attaching; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.start_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing view. For example,
    // with the container and info icon present but no input field, the message names
    // startNumberInput.
    missingId: {
      id = R.id.startNumberContainer;
      LinearLayout startNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (startNumberContainer == null) {
        break missingId;
      }

      id = R.id.startNumberInfo;
      ImageView startNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (startNumberInfo == null) {
        break missingId;
      }

      id = R.id.startNumberInput;
      EditText startNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (startNumberInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new StartNumberLayoutBinding((LinearLayout) rootView, startNumberContainer,
          startNumberInfo, startNumberInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
