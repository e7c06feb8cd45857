// Stand-in for Fotoapparat (camera device, not served here): picks a lens from those available.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

fun front(): LensPositionSelector = { find { it == LensPosition.Front } }

fun back(): LensPositionSelector = { find { it == LensPosition.Back } }
