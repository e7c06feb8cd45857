/*
 * Binds the article_featured layout, a LinearLayout root holding the text view and share button
 * with the ids articleText and shareButton. inflate builds the view and hands it to bind, which
 * requires both children to be present.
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

public final class ArticleFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final MaterialButton shareButton;

  private ArticleFeaturedBinding(@NonNull LinearLayout rootView, @NonNull TextView articleText,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.articleText = articleText;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand afterwards, so root is always the layout's own
    // LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.article_featured, parent, false);
    // Requires a non-null parent here; a null one throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFeaturedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // articleText is looked up first, then shareButton; whichever is absent first names the
      // error.
      id = R.id.articleText;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ArticleFeaturedBinding((LinearLayout) rootView, articleText, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the missing view's full resource name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
