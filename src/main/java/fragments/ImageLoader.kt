package fragments

import androidx.fragment.app.Fragment
import coil.ImageLoader
import coil.imageLoader

/** The app's Coil image loader; call it while the fragment is attached. */
fun Fragment.imageLoader(): ImageLoader = requireContext().imageLoader
