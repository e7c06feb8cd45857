package extensions

import androidx.fragment.app.Fragment
import fragments.imageLoader as contextImageLoader

/** The context's Coil image loader ([fragments.imageLoader]). */
fun Fragment.imageLoader() = contextImageLoader()
