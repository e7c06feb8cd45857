/*
 * Checks that loading the notifications view model marks the shown notifications as read on the
 * server. The unread count is read straight from the repository with runBlocking, once before the
 * view model exists (4) and once after its first page has loaded (0). openEvent(22) must come
 * first so the repository and view model belong to that event.
 */
package nu.veldezo.event_core.feature.notifications

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ServerTest
import testing.awaitMain
import testing.component

@RunWith(RobolectricTestRunner::class)
class NotificationsViewModelTest : ServerTest() {

    @Test
    fun shownNotificationsAreMarkedRead() {
        openEvent(22)
        val repository = component().notificationsRepository.get()
        // Four unread on the server is the precondition. Without it, a zero afterwards proves
        // nothing.
        assertEquals(4, runBlocking { repository.getNotificationsUnread() }.data!!.count)

        val viewModel = viewModels().notificationsViewModelProvider.get()
        // Loading is finished only when a pagination object exists and isLoading has gone back to
        // false.
        awaitMain { viewModel.pagination != null && viewModel.isLoading.value == false }

        assertEquals(0, runBlocking { repository.getNotificationsUnread() }.data!!.count)
    }
}
