/*
 * Checks the pin code view model when following a private participant. participantId must be set
 * before digits are added. A wrong four-digit pin sets invalidPin, clears pinCode and leaves the
 * server's following set unchanged. The right pin then loads the participant and follows it.
 */
package nu.veldezo.event_core.feature.pincode

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerTest
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class FollowPinCodeViewModelTest : ServerTest() {

    @Test
    fun aPrivateRunnerIsFollowedOnlyWithTheRightPinCode() {
        // Participant 103 is linked to the seeded account, made private here (pin code 4821).
        server.accounts[0]["is_private"] = true
        // The participant is removed from the seeded following, so being followed at the end comes
        // from the pin.
        server.following -= 103L
        openEvent(22)
        val viewModel = viewModels().followPinCodeViewModelProvider.get()
        // The id must be set first, since the pin is checked for this participant.
        viewModel.participantId.value = 103

        "1111".forEach { viewModel.addDigit(it.toString()) }
        // The wrong pin is reported through invalidPin.
        awaitMain { viewModel.invalidPin.value == true }
        assertEquals(false, 103L in server.following)
        // The entered pin is cleared to empty after a refusal, so the next digits start a new pin.
        assertEquals("", viewModel.pinCode.value)

        "4821".forEach { viewModel.addDigit(it.toString()) }
        // A loaded participant with id 103 shows the right pin was accepted.
        awaitMain { viewModel.participant.value?.id == 103L }
        // The right pin follows the participant on the server.
        assertEquals(true, 103L in server.following)
    }
}
