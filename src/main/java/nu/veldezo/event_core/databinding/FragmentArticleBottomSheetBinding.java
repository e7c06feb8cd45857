/*
 * Binds the article bottom sheet layout: a LinearLayout root, a ProgressBar loader and a
 * FrameLayout content slot. The inflate overloads inflate the layout and pass it to bind, which
 * requires both children before building the binding. The container field is the root view itself,
 * not a separate child.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentArticleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout content;

  /**
   * Private so instances are built only after bind has found loader and content.
   */
  private FragmentArticleBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar loader, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_article_bottom_sheet, parent, false);
    // attachToParent set with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Container is the root cast, so container and getRoot return the same object; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      // Loader is checked before content; if loader is missing, content is never searched.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Must be a FrameLayout in the layout; the lookup result is assigned to that type.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new FragmentArticleBottomSheetBinding((LinearLayout) rootView, container, loader,
          content);
    }
    // Example: loader present and content absent leaves id at R.id.content, which the exception
    // then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
