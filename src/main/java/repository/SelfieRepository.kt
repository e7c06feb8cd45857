package repository

import android.net.Uri
import app.network.SelfieApi
import app.util.image.ImageFileHelper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import nu.veldezo.event_core.data.model.SelfieOverlay
import theme.ThemeColors
import resource.Resource
import sportid.sportIdApiCall

/**
 * Selfie calls of the selfie view models.
 */
class SelfieRepository(private val selfieApi: SelfieApi) {
    /** The overlay frames of the current event. */
    suspend fun getOverlays(): Resource<List<SelfieOverlay>> =
        sportIdApiCall { selfieApi.getSelfieOverlays(ThemeColors.getActiveEventId()) }

    /** Uploads the image at [uri] as a selfie of the current event. */
    suspend fun uploadSelfie(uri: Uri): Resource<Unit> = sportIdApiCall {
        // File I/O runs on the IO dispatcher; an unreadable URI throws before any request is sent.
        val bytes = withContext(Dispatchers.IO) { ImageFileHelper.readBytes(uri) } ?: throw IOException("unreadable $uri")
        // Always sent as form field "image", file name "selfie.jpg" and type image/jpeg, whatever
        // the source format.
        val part = MultipartBody.Part.createFormData("image", "selfie.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        // The API takes a list of parts; here it is always exactly one.
        selfieApi.uploadSelfies(listOf(part), ThemeColors.getActiveEventId())
    }

    /** Deletes the selfie [selfieId] of the current event. */
    suspend fun deleteSelfie(selfieId: Long): Resource<Unit> =
        sportIdApiCall { selfieApi.deleteSelfie(selfieId, ThemeColors.getActiveEventId()) }
}
