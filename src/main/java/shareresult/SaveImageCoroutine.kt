package shareresult

import android.graphics.Bitmap
import android.net.Uri
import app.util.image.ImageFileHelper
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel
import timber.log.Timber

/**
 * [saveImage] - Saves the [bitmap] to a temporary file.
 *
 * Then runs the [callback] with the [Uri] of the file on the main thread.
 *
 * @param bitmap The [Bitmap] to save.
 * @param callback The callback to run with the [Uri] of the saved file.
 */
internal suspend fun ShareResultViewModel.saveImage(
    bitmap: Bitmap,
    callback: ((Uri) -> Unit)?
) {
    // Loading is always stopped afterwards, because all failures are caught below.
    startLoading()

    try {
        // Save the bitmap to a file
        val file = ImageFileHelper.createImageFile()
        // An exception during compression skips close, which leaves this stream open.
        val stream = FileOutputStream(file)

        // Compress the bitmap as PNG
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

        // Close the stream
        stream.close()

        // Get the URI for the file
        val uri = ImageFileHelper.getUriForFile(file)

        // Run the callback on the main thread
        withContext(Dispatchers.Main) {
            // Runs on the main thread because the callback may start activities; a null callback
            // only saves the file.
            callback?.invoke(uri)
        }
    } catch (e: Exception) {
        // Failures are only passed to this handler; the callback is not invoked.
        Timber.d(e)
    }

    stopLoading()
}
