package ud

import androidx.fragment.app.Fragment
import navigation.ScreenNavigator

object ServiceLocator {
    fun navigator(fragment: Fragment) = ScreenNavigator(fragment)
}
