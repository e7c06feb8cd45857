package nu.veldezo.event_core.feature.start_number_info

import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells where to find the start number; opened from the info button of the start number input.
 */
@AndroidEntryPoint
class StartNumberInfoBottomSheetFragment : Hilt_StartNumberInfoBottomSheetFragment(R.layout.fragment_start_number_info_bottom_sheet)
