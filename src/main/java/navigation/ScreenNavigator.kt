package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.boslandtrail2021.R

/** A [ScreenNavigator] for this fragment; safe to create while the fragment is constructed. */
fun Fragment.navigatorProvider() = ScreenNavigator(this)

/** Screen moves of one fragment; the NavController is looked up at each call. */
class ScreenNavigator(private val fragment: Fragment) {
    // findNavController throws when the fragment is not inside a navigation host at the time of
    // the call.
    fun openQR() = fragment.findNavController().navigate(R.id.scanQrFragment)

    fun popBackStack() = fragment.findNavController().popBackStack()
}
