/*
 * Holds a FrameLayout root and its sponsor RecyclerView. It has no inflate or bind, so whoever
 * creates it passes both views to the public constructor.
 */
package app.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_horizontal_sponsor_list.xml; SponsorViewHolder.create looks the recycler up and
 * builds it.
 */
public final class SponsorListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView sponsorRecycler;

  public SponsorListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView sponsorRecycler) {
    this.rootView = rootView;
    this.sponsorRecycler = sponsorRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
