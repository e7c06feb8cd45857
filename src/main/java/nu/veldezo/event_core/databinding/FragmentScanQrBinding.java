/*
 * Gives typed access to the fragment_scan_qr layout, whose FrameLayout root holds a
 * DecoratedBarcodeView scanner, a back image, and a loading overlay with its progress bar. inflate
 * creates the tree and passes the root to bind, which looks up four children in order and builds a
 * binding only when all four are found. The first missing id is reported by name through a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mylaps.eventapp.boslandtrail2021.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentScanQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A barcode-scanning view from the journeyapps library; this binding only holds the reference,
   * and nothing here starts or pauses it.
   */
  @NonNull
  public final DecoratedBarcodeView scanner;

  @NonNull
  public final ImageView back;

  /**
   * Typed FrameLayout, so the view under R.id.loadingOverlay must be that class or a subclass; the
   * generic lookup casts it on assignment.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar loadingIndicator;

  private FragmentScanQrBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView scanner, @NonNull ImageView back,
      @NonNull FrameLayout loadingOverlay, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.scanner = scanner;
    this.back = back;
    this.loadingOverlay = loadingOverlay;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scanner;
      DecoratedBarcodeView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens last, after all four children are confirmed.
      return new FragmentScanQrBinding((FrameLayout) rootView, scanner, back, loadingOverlay,
          loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
