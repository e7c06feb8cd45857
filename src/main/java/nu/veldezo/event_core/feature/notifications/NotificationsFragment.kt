/*
 * Shows a paged, swipe-refreshable list of notifications and turns a tapped item into navigation.
 * The adapter routes each notification type to its own destination, and its trailing callback asks
 * the view model for the next page. The refresh, scroll and value handlers are listener objects
 * that receive this fragment, and view-model errors go to a shared error observer.
 */
package nu.veldezo.event_core.feature.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.boslandtrail2021.R
import directions.ItemDirections
import directions.DetailDirections
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.databinding.FragmentNotificationsBinding
import colors.colorFromAttr
import navigation.lazyNavController
import util.viewBinding
import app.circuitbreaker.BackClickListener
import app.circuitbreaker.ErrorObserver
import notifications.RefreshListener
import notifications.NotificationsAdapter
import notifications.ScrollListener
import notifications.ValueObserver

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {

    private val binding by viewBinding(FragmentNotificationsBinding::bind)
    private val viewModel: NotificationsViewModel by viewModels()
    private val navController by lazyNavController()

    /**
     * The adapter is built as a field before any view exists, and its lambdas use navController
     * only when an item or settings is tapped.
     */
    private val adapter = NotificationsAdapter(
        onItemClicked = { notification ->
            when (notification) {
                is Notification.Article -> navController.navigate(ItemDirections(notification.articleId))
                is Notification.OfficialResults -> navController.navigate(R.id.action_notificationsFragment_to_ranking_list)
                is Notification.ParticipantFinished -> navController.navigate(notification.participant.directions())
                is Notification.ParticipantPassed -> navController.navigate(DetailDirections(notification.participant.id, notification.participant.raceId))
                is Notification.ParticipantStarted -> navController.navigate(DetailDirections(notification.participant.id, notification.participant.raceId))
            }
        },
        onSettingsClicked = {
            navController.navigate(R.id.action_notificationsFragment_to_settingsFragment)
        }
    ) {
        // Trailing lambda passed as the adapter's last parameter; it requests the next page from
        // the view model.
        viewModel.nextPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is tracked only when analytics is non-null.
        viewModel.analytics?.trackView()

        binding.back.setOnClickListener(BackClickListener(this))

        // The refresh spinner alternates between the theme's primary and accent colors.
        binding.swipeRefresh.setColorSchemeColors(
            binding.swipeRefresh.colorFromAttr(R.attr.colorPrimary),
            binding.swipeRefresh.colorFromAttr(R.attr.colorAccent)
        )
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))

        binding.recycler.addOnScrollListener(ScrollListener(this))
        // The scroll listener is registered before the adapter is attached.
        binding.recycler.adapter = adapter

        viewModel.errors.observe(viewLifecycleOwner, ErrorObserver(this))

        // Notification updates are rendered through ValueObserver, which receives this fragment.
        viewModel.notifications.observe(viewLifecycleOwner, ValueObserver(this))

    }
}
