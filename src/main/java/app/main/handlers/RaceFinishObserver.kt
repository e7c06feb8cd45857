/*
 * Watches participant updates and opens the race finish screen the first time a given participant
 * reaches AFTER or FINISHED. Ids that have already been shown are kept in default preferences as
 * one semicolon-joined string.
 */
package app.main.handlers

import androidx.lifecycle.Observer
import preferences.putValue
import app.extensions.navigateSafe
import app.navigation.RaceFinishDirections
import app.prefs.AppPrefs
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.feature.main.MainActivity

// Opens the race finish screen once per participant that has finished
class RaceFinishObserver<T>(private val activity: MainActivity) : Observer<T?> {
    override fun onChanged(participant: T?) {
        // Null updates are ignored. Any non-null value is cast to Participant.
        participant ?: return
        if ((participant as Participant).state in listOf(
                ParticipantState.AFTER,
                ParticipantState.FINISHED
            )
        ) {
            val key = "race_finish_shown"
            val stored = AppPrefs.defaultPreferences.getString(key, null)
            // A stored "12;40" becomes [12, 40]. An entry that cannot be parsed becomes -1 instead
            // of failing.
            val shownIds = (if (stored.isNullOrEmpty()) {
                emptyList()
            } else {
                stored.split(";").map { it.toLongOrNull() ?: -1 }
            }).toMutableList()
            // The id is saved before navigating, so later updates for the same finished
            // participant do not open the screen again.
            if (!shownIds.contains(participant.id)) {
                shownIds.add(participant.id)
                val editor = AppPrefs.defaultPreferences.edit()
                editor.putValue(key to shownIds.joinToString(";"))
                editor.apply()
                activity.navController.navigateSafe(RaceFinishDirections(participant.id))
            }
        }
    }
}
