// Stand-in for Fotoapparat (camera device, not served here): a taken picture and its delivery.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

class BitmapPhoto(@JvmField val bitmap: Bitmap, @JvmField val rotationDegrees: Int)

class PhotoResult internal constructor(private val bitmap: Bitmap) {
    /**
     * Rotation is always 0 here, unlike the library, which reports the capture's rotation.
     */
    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult(BitmapPhoto(bitmap, 0))
}

/** Delivers its value on the main thread, as the library does. */
class PendingResult<T> internal constructor(private val value: T) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(value) }
    }
}
