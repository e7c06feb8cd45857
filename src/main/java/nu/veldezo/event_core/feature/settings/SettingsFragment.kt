/*
 * A settings screen that renders SettingsViewModel's items in a RecyclerView, with a loading
 * overlay and a logout confirmation dialog. The adapter receives callbacks for starting an in-app
 * review and for launching intents through two activity-result launchers. Only the settings
 * launcher acts on its result: it logs a logout event on RESULT_OK. Confirming the dialog resets
 * its visibility flag and calls logout on the activity-wide MainViewModel. The adapter exists only
 * between onViewCreated and onDestroyView, where both it and the recycler's reference to it are
 * cleared.
 */
package nu.veldezo.event_core.feature.settings

import adapters.SettingsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import review.InAppReview
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mylaps.eventapp.boslandtrail2021.R
import util.viewBinding
import javax.inject.Inject
import app.circuitbreaker.ViewTracker
import nu.veldezo.event_core.databinding.FragmentSettingsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import navigation.lazyNavController
import theme.ThemeColors

class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    /**
     * Clearing both references in onDestroyView means neither the fragment nor the destroyed
     * RecyclerView keeps the adapter alive after the view is gone.
     */
    private val binding by viewBinding(
        FragmentSettingsBinding::bind,
        onDestroyView = {
            recycler.adapter = null
            adapter = null
        }
    )

    @Inject
    lateinit var inAppReview: InAppReview
    private val settingsViewModel: SettingsViewModel by viewModels()
    fun getViewModel() = settingsViewModel
    private val mainViewModel: MainViewModel by activityViewModels()
    private val navigationController by lazyNavController()

    @Inject
    lateinit var viewTracker: ViewTracker
    private var adapter: SettingsAdapter? = null

    /**
     * Both launchers are field initializers because registerForActivityResult has to be called
     * before the fragment is created. This one's result callback is empty, so whatever the
     * launched screen returns has no effect here.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Only a RESULT_OK from the launched screen triggers the logout event. Any other result code,
     * including a cancel, is ignored.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewTracker.logoutEvent(navigationController)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reloads the profile every time the view is created, including on return from another
        // screen.
        settingsViewModel.refresh()

        binding.back.setOnClickListener { navigationController.navigateUp() }

        binding.loadingIndicator.indeterminateTintList = ThemeColors.primaryTint

        // The adapter receives the view model, a review callback bound to the hosting activity,
        // and one intent callback for each launcher. Which list item uses which callback is
        // decided inside SettingsAdapter.
        adapter = SettingsAdapter(
            settingsViewModel,
            { inAppReview.launch(requireActivity()) },
            { intent -> permissionLauncher.launch(intent) },
            { intent -> settingsLauncher.launch(intent) }
        )

        binding.recycler.adapter = adapter

        // The dialog is shown each time true is delivered. Both buttons reset the flag to false,
        // so a recreated view does not show the dialog again when it re-observes the last value.
        settingsViewModel.logoutDialogVisibleState.observe(viewLifecycleOwner) {
            if (it == true) {
                MaterialAlertDialogBuilder(requireContext(), R.style.LogoutDialog)
                    .setTitle(R.string.title_settings_logout)
                    .setMessage(R.string.body_logout_dialog)
                    .setNegativeButton(R.string.action_logout_no) { _, _ ->
                        settingsViewModel.setLogoutDialogVisible(false)
                    }
                    .setPositiveButton(R.string.action_logout_yes) { _, _ ->
                        settingsViewModel.setLogoutDialogVisible(false)
                        mainViewModel.logout()
                    }.show()
            }
        }

        // The adapter is nullable because onDestroyView clears it, so the safe call skips items
        // that arrive without one.
        settingsViewModel.settingsItems.observe(viewLifecycleOwner) { items ->
            adapter?.submitList(items)
        }

        // The loading overlay covers the list while the profile is being reloaded.
        settingsViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingOverlay.isVisible = it
        }
    }
}
