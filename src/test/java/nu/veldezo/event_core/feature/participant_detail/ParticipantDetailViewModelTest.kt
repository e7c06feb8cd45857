/*
 * Checks that the countdown to a participant's start emits the remaining time once a second. The
 * participant must be loaded first: retrieveParticipant is called and awaited. Only then is
 * startBeforeTimer observed. Robolectric's main looper is advanced by hand, so the number of ticks
 * depends only on the simulated time.
 */
package nu.veldezo.event_core.feature.participant_detail

import android.os.Looper.getMainLooper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerTest
import testing.awaitMain
import testing.observed

@RunWith(RobolectricTestRunner::class)
class ParticipantDetailViewModelTest : ServerTest() {

    @Test
    fun countdownToTheStartTicksEverySecond() {
        openEvent(22)
        // Participant 124 runs the kids run, which starts in two hours.
        val viewModel = viewModels("participantId" to 124L).participantDetailViewModelProvider.get()
        val participant = viewModel.participant.observed()
        // The countdown needs the participant's race start, so loading it has to finish before the
        // timer is observed.
        viewModel.retrieveParticipant(124)
        awaitMain { participant.value != null }

        val ticks = mutableListOf<Duration?>()
        viewModel.startBeforeTimer().observeForever { ticks += it }
        // Runs only the tasks due now, which gives the first tick.
        shadowOf(getMainLooper()).idle()
        // Advancing 2500 ms runs the ticks due at 1000 and 2000 ms but not 3000 ms. That gives 0,
        // 1000 and 2000, three in all.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500))

        assertEquals(3, ticks.size)
        // The start is two hours ahead, so after seconds of simulated time every value must lie
        // just under or at 120 minutes.
        assertTrue(ticks.all { it!! > Duration.ofMinutes(119) && it <= Duration.ofMinutes(120) })
    }
}
