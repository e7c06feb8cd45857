/*
 * Shows the GPS step of profile setup, checking that device location is on and that fine location
 * permission is granted, and letting the user fix whichever is missing. On each resume it reads
 * both facts from the system and pushes them into ProfileSetupGpsViewModel. The view model's
 * uiState then drives the labels, the icon tint and what the single button does.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileSetupGpsBinding
import theme.ThemeColors
import util.viewBinding

@AndroidEntryPoint
class ProfileSetupGpsFragment : Hilt_ProfileSetupGpsFragment() {
    private val binding by viewBinding(FragmentProfileSetupGpsBinding::bind) { }
    private val viewModel by viewModels<ProfileSetupGpsViewModel>()
    /**
     * Scoped to the profileSetup navigation graph, so this instance is shared with the other setup
     * pages, and nextPage moves the whole flow on.
     */
    private val setupViewModel by hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profileSetup)

    /**
     * Registered as a field initializer so that it exists before the fragment is created, as the
     * Activity Result API requires. A grant or a denial goes straight to the view model.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.setPermissionGranted(it)
    }

    private val pageNumber by lazy {
        // Falls back to -1 only when there are no arguments at all; a bundle without the key gives
        // 0 from getInt.
        arguments?.getInt(EXTRA_PAGE_NUMBER) ?: -1
    }
    private val isLastPage by lazy {
        arguments?.getBoolean(EXTRA_IS_LAST_PAGE, false) ?: false
    }

    override fun onResume() {
        super.onResume()

        // Both checks run on every resume because the user may come back from the location
        // settings screen or change the permission elsewhere.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        viewModel.setGpsEnabled(LocationManagerCompat.isLocationEnabled(locationManager))
        viewModel.setPermissionGranted(
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With pageNumber 3 this renders as "3. " followed by the localized GPS title.
        binding.title.text = String.format(
            "%d. %s",
            pageNumber,
            getString(R.string.profile_setup_gps_title)
        )

        binding.skipButton.apply {
            setTextColor(ThemeColors.primaryColor())
            // Despite the button's name, it acts on the state: GPS off opens the location settings,
            // all set goes on, else it asks for fine location permission; a denial
            // still updates the state through the launcher callback.
            setOnClickListener {
                // A null value is neither Disabled nor Enabled, so it falls to the else branch and
                // requests the permission.
                when (viewModel.uiState.value) {
                    ProfileSetupGpsViewModel.UiState.Disabled -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    is ProfileSetupGpsViewModel.UiState.Enabled -> setupViewModel.nextPage()
                    else -> {
                        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.gpsStatus.setText(state.titleRes)
            binding.skipButton.setText(state.buttonTextRes)
            binding.gpsDescription.setText(state.descriptionRes)
            binding.signalCircle.setColorFilter(ContextCompat.getColor(requireContext(), state.iconColorRes))
        }
    }

    companion object {
        /**
         * The view model reads EXTRA_IS_LAST_PAGE from its SavedStateHandle under this same key,
         * so renaming a key affects both classes.
         */
        const val EXTRA_PAGE_NUMBER = "extra_page_number"
        const val EXTRA_IS_LAST_PAGE = "extra_is_last_page"
    }
}
