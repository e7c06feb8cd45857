package ui

import androidx.fragment.app.Fragment
import app.util.navControllerLazy

/** The NavController of this fragment, looked up on first use. */
fun Fragment.navigator() = navControllerLazy(this)

/** Same lazy NavController, under the name the profile host uses. */
fun lazyHolder(fragment: Fragment) = navControllerLazy(fragment)
