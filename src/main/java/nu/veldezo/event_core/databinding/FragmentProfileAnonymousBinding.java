/*
 * Binds the anonymous-profile layout: a LinearLayout root with a settings ImageView, a ViewPager2
 * paired with a PageIndicatorView, a create-account MaterialButton and a login TextView. Both
 * inflate overloads end in bind, which resolves the five children in order and builds the holder
 * only when all exist. Otherwise it throws a NullPointerException naming the first absent ID. The
 * holder does not link pager and indicator itself; it only exposes both.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.boslandtrail2021.R;
import com.rd.PageIndicatorView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentProfileAnonymousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextView login;

  private FragmentProfileAnonymousBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settings, @NonNull ViewPager2 pager,
      @NonNull PageIndicatorView pagerIndicator, @NonNull MaterialButton createAccountButton,
      @NonNull TextView login) {
    this.rootView = rootView;
    this.settings = settings;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.createAccountButton = createAccountButton;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. A given parent only supplies layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.fragment_profile_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding bind(@NonNull View rootView) {
    int id;
    // Checks run settings, pager, pagerIndicator, createAccountButton, login. For a layout lacking
    // pager and login, the message names pager, since the block exits at the first null.
    missingId: {
      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.pager;
      // Assigning to a ViewPager2 local casts the found view. A different view class under this ID
      // therefore throws ClassCastException rather than taking the missing-ID path.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      return new FragmentProfileAnonymousBinding((LinearLayout) rootView, settings, pager,
          pagerIndicator, createAccountButton, login);
    }
    // Resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
