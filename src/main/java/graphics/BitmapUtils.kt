package graphics

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * JPEG at quality 90 of 100; transparency is not kept.
 */
object BitmapUtils {
    /** The bitmap as JPEG bytes, as the profile image upload sends them. */
    @JvmStatic
    fun toByteArray(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
