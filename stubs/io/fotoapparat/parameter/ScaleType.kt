// Stand-in for Fotoapparat (camera device, not served here): how the preview fills its view.
package io.fotoapparat.parameter

/**
 * There is no CenterInside here, unlike the library.
 */
sealed class ScaleType {
    object CenterCrop : ScaleType()
}
