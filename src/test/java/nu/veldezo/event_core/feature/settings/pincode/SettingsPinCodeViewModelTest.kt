package nu.veldezo.event_core.feature.settings.pincode

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerTest
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class SettingsPinCodeViewModelTest : ServerTest() {

    @Test
    fun onlyTheProfilesPinCodeIsAccepted() {
        login()
        val viewModel = viewModels().settingsPinCodeViewModelProvider.get()

        viewModel.pinCode = "1111"
        awaitMain { viewModel.error.value == true }
        assertNull(viewModel.pinCode)
        assertNull(viewModel.finishEvent.value)

        // The seeded account's pin code.
        viewModel.pinCode = "4821"
        awaitMain { viewModel.finishEvent.value == true }
    }
}
