/*
 * Observer for the ranking list fragment with two behaviours chosen by kind. Kind 0 tints the
 * filter button with the theme tint while filtering is on, and with a faded on-background colour
 * otherwise. Any other kind receives a pair of a participant's progress and a race state. From
 * these it fills the linked-participant card's title, subtitle, progress ring and status text.
 */
package app.ranking;

import android.widget.ImageView;
import android.widget.TextView;

import com.mylaps.eventapp.boslandtrail2021.R;

import androidx.core.content.ContextCompat;
import databinding.LinkedParticipantBinding;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import theme.ThemeColors;
import tracking.ParticipantProgress;
import kotlin.Pair;

public final class RankingRowObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final RankingListFragment fragment;

    public RankingRowObserver(RankingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Boolean isFiltering = (Boolean) value;
                ImageView imageView = fragment.getBinding().filterButton;
                imageView.setImageTintList(isFiltering.booleanValue() ? ThemeColors.INSTANCE.tintList() : ContextCompat.getColorStateList(fragment.requireContext(), R.color.color_on_background_40));
                return;
            default:
                Pair pair = (Pair) value;
                // The pair must hold a ParticipantProgress first and a RaceState second; other
                // types throw a ClassCastException here.
                ParticipantProgress progress = (ParticipantProgress) pair.getFirst();
                RaceState raceState = (RaceState) pair.getSecond();
                Participant participant = progress.participant;
                LinkedParticipantBinding linkedParticipant = fragment.getBinding().linkedParticipant;
                TextView textView = linkedParticipant.title;
                // Starts empty, so the status is cleared while the participant's own race has not
                // begun.
                String statusText = "";
                String titleText;
                // Before the race the title shows start info; in every other state it shows the
                // result.
                if (raceState != RaceState.BEFORE) {
                    titleText = participant.resultInfo();
                } else {
                    titleText = participant.startInfo;
                    // Missing start info gives an empty title, so the previous title text is
                    // cleared.
                    if (titleText == null) {
                        titleText = "";
                    }
                }
                textView.setText(titleText);
                // The subtitle and the progress ring are set in every race state, using the
                // progress object and the fragment's context.
                linkedParticipant.subtitle.setText(progress.progressText(fragment.requireContext()));
                linkedParticipant.progressView.setProgress(progress.percentage());
                TextView textView2 = linkedParticipant.status;
                // The status text depends on the participant's own race state, not the observed
                // one, and is left empty before the race.
                if (participant.race.getRaceState() != RaceState.BEFORE) {
                    statusText = participant.statusText();
                }
                textView2.setText(statusText);
                return;
        }
    }
}
