package startnumber

import android.text.Editable
import android.text.TextWatcher
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment

/** Passes each edit of the start number field to the sheet's view model. */
class StartNumberTextWatcher(private val fragment: ProfileStartNumberBottomSheetFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Runs after every edit, including clearing the field. A null Editable is passed on as an
     * empty string.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.onStartNumberChanged(s?.toString().orEmpty())
    }
}
