/*
 * Holds typed references to the views of the text_picker_filter layout: a LinearLayout root with a
 * clear icon, an edit text, a leading icon, a title container and a title text. inflate builds the
 * layout and passes its root to bind. bind resolves the five children by id one after another and
 * creates the holder only once every one is present. The first view not found stops the lookup and
 * raises a NullPointerException carrying that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class TextPickerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIconImageView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  private TextPickerFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearIconImageView, @NonNull EditText editText,
      @NonNull ImageView iconImageView, @NonNull LinearLayout titleContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.clearIconImageView = clearIconImageView;
    this.editText = editText;
    this.iconImageView = iconImageView;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPickerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPickerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the root returned
    // by inflate as the layout root; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.text_picker_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPickerFilterBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup, so after a break it names exactly the
    // view that failed; views after it are never searched.
    missingId: {
      id = R.id.clearIconImageView;
      ImageView clearIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearIconImageView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // This lookup is what distinguishes the picker layout from the input-filter layout; it runs
      // in the same order-sensitive chain.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, otherwise the cast throws
      // ClassCastException.
      return new TextPickerFilterBinding((LinearLayout) rootView, clearIconImageView, editText,
          iconImageView, titleContainer, titleTextView);
    }
    // Resolving the id through the root's resources gives a readable package:type/name string for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
