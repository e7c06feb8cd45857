package app.util.image

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import logging.AppLogger
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * The object keeps a Context; set it to the application context to avoid holding an activity.
 */
@SuppressLint("StaticFieldLeak")
object ImageFileHelper {
    /**
     * The context used to open content and reach the cache directory
     */
    lateinit var context: Context

    /**
     * Read the appropriate bytes from a given [Uri]
     * Null if it fails to read
     */
    fun readBytes(uri: Uri): ByteArray? {
        return try {
            // Returns null when the provider opens no stream, which makes the result null.
            val inputStream = context.contentResolver.openInputStream(uri)
            val bytes = inputStream?.readBytes()
            if (inputStream != null) {
                // A failing close is only logged; the bytes read are still returned
                try {
                    inputStream.close()
                } catch (e: Exception) {
                    AppLogger.e(e)
                }
            }
            bytes
        } catch (e: Exception) {
            AppLogger.e(e)
            null
        }
    }

    /**
     * Creates a temp file to put an image
     */
    fun createImageFile(): File {
        // Name is based on local time to the second, e.g. IMG_20240102030405.png; two calls in the
        // same second share a name.
        val imageFileName = "IMG_" + LocalDateTime
            .ofInstant(Date().toInstant(), ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + ".png"
        val file = File(context.cacheDir, imageFileName)
        // Returns false if the file already exists, and the existing file is then reused.
        file.createNewFile()
        return file
    }

    /**
     * Returns a content [Uri] for a [File] through the app's file provider
     */
    fun getUriForFile(file: File): Uri {
        // The authority must match the provider declared in the manifest, or this throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
    }
}
