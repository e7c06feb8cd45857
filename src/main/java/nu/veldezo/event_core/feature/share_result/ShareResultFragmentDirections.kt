/*
 * Gives the share result screen its navigation action to the selfie album, an action id with no
 * arguments.
 */
package nu.veldezo.event_core.feature.share_result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.boslandtrail2021.R

class ShareResultFragmentDirections private constructor() {
    companion object {
        fun showSelfieAlbum(): NavDirections = ActionOnlyNavDirections(R.id.show_selfie_album)
    }
}
