// Stand-in for Fotoapparat (camera device, not served here): which camera of the device.
package io.fotoapparat.characteristic

/**
 * There is no External here, unlike the library.
 */
sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
}
