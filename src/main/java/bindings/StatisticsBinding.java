/*
 * Holds the views of a header statistics row: its title, a ConstraintLayout that contains the
 * values, and the Flow helper that arranges them.
 */
package bindings;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_header_statistics.xml; TimelineHeaderAdapter looks the views up and builds it.
 */
public final class StatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * PostRunnable requests a layout pass on this container after the flow gets new value views.
   */
  @NonNull
  public final ConstraintLayout valueContainer;

  @NonNull
  public final Flow valueFlow;

  /**
   * rootView and valueContainer are both ConstraintLayouts, so swapping them still compiles.
   */
  public StatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ConstraintLayout valueContainer, @NonNull Flow valueFlow) {
    this.rootView = rootView;
    this.title = title;
    this.valueContainer = valueContainer;
    this.valueFlow = valueFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
