/*
 * Gives typed access to the fragment_ranking_list layout: an app bar with several control views,
 * two RecyclerViews, a SwipeRefreshLayout, a scroll-to-top image and a nested
 * LinkedParticipantBinding. inflate creates the tree and calls bind. bind resolves ten child ids
 * in a fixed order and binds the linkedParticipant subtree through LinkedParticipantBinding.bind
 * as soon as its view is found. The first id not found stops the rest and becomes a
 * NullPointerException naming it, so a returned binding has no null fields. The root is cast to
 * LinearLayout only at construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.boslandtrail2021.R;
import databinding.LinkedParticipantBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView raceButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView infoButton;

  /**
   * Distinct from recyclerView: bind resolves each one under its own id, so each field refers to
   * whichever view carries that id.
   */
  @NonNull
  public final RecyclerView rankingsRecyclerView;

  /**
   * A nested binding whose root is the view found under R.id.linkedParticipant; its child views
   * are reached through this object.
   */
  @NonNull
  public final LinkedParticipantBinding linkedParticipant;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scrollToTopButton;

  private FragmentRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView raceButton,
      @NonNull ImageView searchButton, @NonNull ImageView filterButton,
      @NonNull ImageView infoButton,
      @NonNull RecyclerView rankingsRecyclerView,
      @NonNull LinkedParticipantBinding linkedParticipant,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView scrollToTopButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.raceButton = raceButton;
    this.searchButton = searchButton;
    this.filterButton = filterButton;
    this.infoButton = infoButton;
    this.rankingsRecyclerView = rankingsRecyclerView;
    this.linkedParticipant = linkedParticipant;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.scrollToTopButton = scrollToTopButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept detached at inflation so the binding wraps the layout root rather than
    // parent; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; for example, if infoButton and
    // recyclerView were both absent, the break after infoButton leaves id as R.id.infoButton and
    // recyclerView is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.raceButton;
      TextView raceButton = ViewBindings.findChildViewById(rootView, id);
      if (raceButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.rankingsRecyclerView;
      RecyclerView rankingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.linkedParticipant;
      View linkedParticipant = ViewBindings.findChildViewById(rootView, id);
      if (linkedParticipant == null) {
        break missingId;
      }
      // This runs before swipeRefreshLayout is looked up, so the nested binding is built even if a
      // later id turns out to be missing and the whole bind then throws.
      LinkedParticipantBinding binding_linkedParticipant = LinkedParticipantBinding.bind(linkedParticipant);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollToTopButton;
      ImageView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw linkedParticipant view.
      return new FragmentRankingListBinding((LinearLayout) rootView, appBarLayout, raceButton,
          searchButton, filterButton, infoButton, rankingsRecyclerView, binding_linkedParticipant,
          swipeRefreshLayout, recyclerView, scrollToTopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
