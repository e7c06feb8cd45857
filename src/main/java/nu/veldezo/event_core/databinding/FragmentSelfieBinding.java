/*
 * Binds the selfie camera layout under a FrameLayout root. It holds a camera view, an overlay
 * pager, three image controls, an overlay list, a progress bar and a nested binding for the
 * confirmation panel. inflate creates the tree and calls bind. bind resolves each child by ID in
 * order and, for the confirmation panel, delegates to SelfieConfirmationBinding.bind before
 * building the instance. Any missing ID stops the process with a NullPointerException that names
 * it.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mylaps.eventapp.boslandtrail2021.R;
import io.fotoapparat.view.CameraView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSelfieBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ViewPager2 overlayPager;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView buttonFlipCamera;

  @NonNull
  public final RecyclerView overlayRecycler;

  @NonNull
  public final ImageView buttonShutter;

  @NonNull
  public final ProgressBar loader;

  /**
   * A binding object, not a view; its views come from SelfieConfirmationBinding.bind run on the
   * child with ID confirmationContainer.
   */
  @NonNull
  public final SelfieConfirmationBinding confirmationContainer;

  private FragmentSelfieBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView,
      @NonNull ViewPager2 overlayPager, @NonNull ImageView back,
      @NonNull ImageView buttonFlipCamera, @NonNull RecyclerView overlayRecycler,
      @NonNull ImageView buttonShutter, @NonNull ProgressBar loader,
      @NonNull SelfieConfirmationBinding confirmationContainer) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.overlayPager = overlayPager;
    this.back = back;
    this.buttonFlipCamera = buttonFlipCamera;
    this.overlayRecycler = overlayRecycler;
    this.buttonShutter = buttonShutter;
    this.loader = loader;
    this.confirmationContainer = confirmationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated layout as the bound root; parent only affects layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups follow in this order and the first absent one ends the block. If the camera
      // view and the overlay pager exist but back does not, id is R.id.back and the message names
      // it.
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.overlayPager;
      ViewPager2 overlayPager = ViewBindings.findChildViewById(rootView, id);
      if (overlayPager == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonFlipCamera;
      ImageView buttonFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlipCamera == null) {
        break missingId;
      }

      id = R.id.overlayRecycler;
      RecyclerView overlayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecycler == null) {
        break missingId;
      }

      id = R.id.buttonShutter;
      ImageView buttonShutter = ViewBindings.findChildViewById(rootView, id);
      if (buttonShutter == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.confirmationContainer;
      // Fetched as a plain View because only SelfieConfirmationBinding.bind needs its concrete
      // type.
      View confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }
      // Runs only after a non-null panel was found; any exception from the nested bind passes
      // through unchanged, so the error may name an ID inside the panel rather than one of this
      // layout's.
      SelfieConfirmationBinding binding_confirmationContainer = SelfieConfirmationBinding.bind(confirmationContainer);

      // The FrameLayout cast throws ClassCastException when the root is of another class.
      return new FragmentSelfieBinding((FrameLayout) rootView, cameraView, overlayPager, back,
          buttonFlipCamera, overlayRecycler, buttonShutter, loader, binding_confirmationContainer);
    }
    // Reports the ID held in id, converted to package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
