/*
 * Holds the views of a header button row: the root LinearLayout, its EventButton, and the Space
 * views at its top and bottom. The constructor receives all of them already built.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of item_header_button.xml; TimelineHeaderAdapter looks the views up and builds it.
 */
public final class ButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventButton button;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  /**
   * spaceBottom and spaceTop have the same type, so swapping them still compiles; they must be
   * passed in this order.
   */
  public ButtonBinding(@NonNull LinearLayout rootView, @NonNull EventButton button,
      @NonNull Space spaceBottom, @NonNull Space spaceTop) {
    this.rootView = rootView;
    this.button = button;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
