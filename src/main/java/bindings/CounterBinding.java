/*
 * Holds the views of a header counter row. These are a title, the event date, a value and subtitle
 * for each of days, hours, minutes and seconds, and one spacer.
 */
package bindings;

import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_header_counter.xml; TimelineHeaderAdapter looks the views up and builds it.
 */
public final class CounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysSubtitle;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView hoursSubtitle;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView minutesSubtitle;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView title;

  /**
   * Nine of the ten views are TextViews, so a swapped argument still compiles and shows up only as
   * wrong text at runtime. Arguments must follow the declared field order, which is alphabetical
   * by name.
   */
  public CounterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView days,
      @NonNull TextView daysSubtitle, @NonNull TextView eventDate, @NonNull TextView hours,
      @NonNull TextView hoursSubtitle, @NonNull TextView minutes,
      @NonNull TextView minutesSubtitle, @NonNull TextView seconds, @NonNull Space space1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.days = days;
    this.daysSubtitle = daysSubtitle;
    this.eventDate = eventDate;
    this.hours = hours;
    this.hoursSubtitle = hoursSubtitle;
    this.minutes = minutes;
    this.minutesSubtitle = minutesSubtitle;
    this.seconds = seconds;
    this.space1 = space1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }
}
