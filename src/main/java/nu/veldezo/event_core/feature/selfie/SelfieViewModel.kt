package nu.veldezo.event_core.feature.selfie

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.util.image.ImageFileHelper
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ParticipantsRepository
import repository.SelfieRepository
import nu.veldezo.event_core.data.model.SelfieOverlay
import timber.log.Timber
import app.events.list.EventTracker

/** Camera while no picture is taken, confirmation once one is. */
enum class SelfieState { CAMERA, CONFIRM }

class SelfieViewModel(
    private val selfieRepository: SelfieRepository,
    private val participantsRepository: ParticipantsRepository,
    private val tracker: EventTracker
) : BaseViewModel() {

    /** The picture taken; null while the camera shows. */
    val selectedImage = MutableLiveData<Bitmap?>()
    val bitmap: LiveData<Bitmap?> = selectedImage

    val cameraState: LiveData<SelfieState> =
        selectedImage.map { if (it == null) SelfieState.CAMERA else SelfieState.CONFIRM }

    private val mutableImageUri = MutableLiveData<Uri>()
    val imageUri: LiveData<Uri> = mutableImageUri

    private val mutableShareUri = MutableLiveData<Uri>()
    val shareUri: LiveData<Uri> = mutableShareUri

    /**
     * The event's overlay images, downloaded into cache files; overlays that fail to load are
     * left out.
     */
    val overlays: LiveData<List<File>> = liveData(Dispatchers.IO) {
        val list = selfieRepository.getOverlays().data ?: return@liveData
        emit(list.mapNotNull { overlay ->
            runCatching {
                File(ImageFileHelper.context.cacheDir, "overlay_${overlay.id}.png").also { file ->
                    URL(overlay.imageUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                }
            }.onFailure { Timber.d(it) }.getOrNull()
        })
    }

    private val mutableIsSaving = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = mutableIsSaving

    // The URI of the image we've saved to storage
    var savedImageUri: Uri? = null

    var selectedOverlay: SelfieOverlay? = null

    init {
        viewModelScope.launch {
            tracker.trackView()
        }
    }

    /** Starts a new selfie: drops the taken picture and the saved file. */
    fun reset() {
        selectedImage.value = null
        savedImageUri = null
    }

    /** Saves the taken picture and hands its URI to the share ([shareUri]). */
    fun shareImage() = saveImageTemp(selectedImage.value) { mutableShareUri.value = it }

    /** Saves the taken picture and uploads it to the event's selfies; [imageUri] follows once stored. */
    fun uploadImage() = saveImageTemp(selectedImage.value) { uri ->
        viewModelScope.launch {
            mutableIsSaving.value = true
            val result = selfieRepository.uploadSelfie(uri)
            mutableIsSaving.value = false
            if (result.error == null) mutableImageUri.value = uri else postError(result.error)
        }
    }

    /**
     * Saves the bitmap to a temporary file and passes its URI to [done],
     * reusing the URI of an earlier save when there is one
     */
    fun saveImageTemp(bitmap: Bitmap?, done: (uri: Uri) -> Unit) {
        // A cached URI wins over the passed bitmap, so a later call with a different bitmap still
        // gets the first file. With no cached URI and a null bitmap, nothing runs and done is
        // never called.
        savedImageUri?.let { done(it) } ?: bitmap?.let {
            viewModelScope.launch(Dispatchers.IO) {
                mutableIsSaving.postValue(true)
                try {
                    // Runs on the IO dispatcher because creating the file and compressing the
                    // image block the thread.
                    val selfieImageFile = ImageFileHelper.createImageFile()
                    val fos = FileOutputStream(selfieImageFile)
                    // JPEG at quality 98 keeps the shared image close to the source while still
                    // compressing it.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 98, fos)
                    fos.close()
                    val newFile = ImageFileHelper.getUriForFile(selfieImageFile)
                    // Cached only after the file is written and its URI obtained, so a failed save
                    // leaves no URI and the next call tries again.
                    savedImageUri = newFile
                    // The callback may touch views, so it is switched back to the main thread.
                    withContext(Dispatchers.Main) {
                        done(newFile)
                    }
                } catch (e: Exception) {
                    // Failures are only logged and done is not called, so the caller gets no
                    // signal of the error.
                    Timber.d(e)
                }
                // Outside the try, so work finishes even when saving throws.
                mutableIsSaving.postValue(false)
            }
        }
    }
}
