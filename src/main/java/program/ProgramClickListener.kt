/*
 * Turns a tapped race into navigation to the timetable destination. It passes the race's id under
 * "raceId" through the program sheet's own NavController.
 */
package program

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment

/** A tapped race of the program opens its timetable. */
class ProgramClickListener(private val fragment: ProgramBottomSheetFragment) : (Race) -> Unit {
    override fun invoke(race: Race) {
        fragment.findNavController().navigate(R.id.timetableFragment, bundleOf("raceId" to race.id))
    }
}
