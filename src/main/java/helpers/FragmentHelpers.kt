package helpers

import androidx.fragment.app.Fragment
import app.util.navControllerLazy
import fragments.imageLoader as contextImageLoader

/** The context's Coil image loader ([fragments.imageLoader]). */
fun Fragment.imageLoader() = contextImageLoader()

/** The fragment's NavController, looked up on first use. */
fun Fragment.lazyNavigator() = navControllerLazy(this)
