/*
 * Reacts to LiveData changes for the ranking list fragment, with the behaviour chosen by kind.
 * Kind 0 receives the selected Participant or null. For a participant, it records them as
 * highlighted in the results adapter, redraws their row if it is in the current list, then fills
 * and shows the linked-participant card. For null, it hides the card. Any other kind ignores the
 * value and tells the view model that the profile changed.
 */
package app.ranking;

import android.view.View;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;

import databinding.LinkedParticipantBinding;
import coil.Coil;
import coil.request.ImageRequest;
import coil.util.CoilUtils;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;

public final class ParticipantObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged: 0 handles a participant, and any other value handles a
     * profile change.
     */
    public final int kind;
    public final RankingListFragment fragment;

    public ParticipantObserver(RankingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        boolean isVisible;
        switch (kind) {
            case 0:
                Participant participant = (Participant) value;
                boolean showInitials = false;
                if (participant != null) {
                    RankingAdapter rankingAdapter = fragment.resultsAdapter;
                    // Throws if the fragment's results adapter has not been assigned yet, so this
                    // observer must only receive values after the adapter exists.
                    if (rankingAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultsAdapter");
                        throw null;
                    }
                    long participantId = participant.id;
                    // The adapter keeps this id, and RankingRefreshObserver later searches the
                    // current list for the same id when it scrolls to the participant.
                    rankingAdapter.highlightedParticipantId = participantId;
                    List<Object> currentList = rankingAdapter.getCurrentList();
                    Iterator<Object> it = currentList.iterator();
                    // Linear search for the first Participant row with this id. Rows that are not
                    // participants are skipped but still counted, so the index equals the adapter
                    // position. Example: [header, P7, P9] with id 9 gives index 2. With no match
                    // the index is -1 and no row is notified.
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        Object item = it.next();
                        if ((item instanceof Participant) && ((Participant) item).id == participantId) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    Integer position = index != -1 ? Integer.valueOf(index) : null;
                    if (position != null) {
                        rankingAdapter.notifyItemChanged(position.intValue());
                    }
                    LinkedParticipantBinding linkedParticipant = fragment.getBinding().linkedParticipant;
                    linkedParticipant.progressView.setFinishedStrokeColor(ThemeColors.INSTANCE.primaryColor());
                    View followButton = linkedParticipant.followButton;
                    followButton.setVisibility(View.INVISIBLE);
                    linkedParticipant.title.setTextColor(ThemeColors.INSTANCE.primaryColor());
                    ImageView image = linkedParticipant.image;
                    // Any image request still running for this view is cancelled and the old
                    // picture is cleared first, so the previous participant's avatar does not stay
                    // on the card or arrive after the new one.
                    CoilUtils.dispose(image);
                    linkedParticipant.image.setImageDrawable(null);
                    ParticipantProfile participantProfile = participant.profile;
                    if (participantProfile != null) {
                        String avatarUrl = participantProfile.avatarUrl;
                        if (avatarUrl != null) {
                            ImageView image2 = linkedParticipant.image;
                            // The avatar is loaded asynchronously with Coil, and only when the
                            // profile has a URL. Otherwise the image stays empty and the initials
                            // below are shown.
                            Coil.imageLoader(image2.getContext()).enqueue(
                                    new ImageRequest.Builder(image2.getContext()).data(avatarUrl).target(image2).build());
                        }
                    }
                    linkedParticipant.initials.setText(participant.initials());
                    View initials = linkedParticipant.initials;
                    ParticipantProfile participantProfile2 = participant.profile;
                    // Initials are only shown when there is no avatar to load.
                    if ((participantProfile2 != null ? participantProfile2.avatarUrl : null) == null) {
                        showInitials = true;
                    }
                    initials.setVisibility(showInitials ? View.VISIBLE : View.GONE);
                    linkedParticipant.caption.setText(participant.captionText());
                }
                // Runs for both null and non-null values. A null participant skips all the filling
                // above and only hides the card.
                View root = fragment.getBinding().linkedParticipant.root;
                if (participant != null) {
                    isVisible = true;
                } else {
                    isVisible = false;
                }
                root.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                return;
            default:
                Profile profile = (Profile) value;
                // The Profile value itself is not read; only the change notification is passed on.
                fragment.getViewModel().onProfileChanged();
                return;
        }
    }
}
