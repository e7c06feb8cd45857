package startnumber

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment

/** Sets the sheet's start number state from each profile update. */
class StartNumberObserver(private val fragment: ProfileStartNumberBottomSheetFragment) : Observer<Profile?> {
    /**
     * A null profile is passed to the view model as it is.
     */
    override fun onChanged(value: Profile?) {
        fragment.viewModel.updateStateFromProfile(value)
    }
}
