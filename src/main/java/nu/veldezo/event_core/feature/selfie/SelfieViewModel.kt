package nu.veldezo.event_core.feature.selfie

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import extensions.toImmutable
import app.util.image.ImageFileHelper
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.combine
import nu.veldezo.event_core.data.model.SelfieOverlay
import repository.ParticipantsRepository
import repository.SelfieRepository
import timber.log.Timber
import app.events.list.EventTracker

class SelfieViewModel(
    private val selfieRepository: SelfieRepository,
    private val participantsRepository: ParticipantsRepository,
    private val session: EventTracker
) : BaseViewModel() {

    private val mutableBitmap = MutableLiveData<Bitmap?>()
    val bitmap = mutableBitmap as LiveData<Bitmap?>

    private val mutableImageUri = MutableLiveData<Uri>()
    val imageUri = mutableImageUri.toImmutable()

    private val mutableShareUri = MutableLiveData<Uri>()
    val shareUri = mutableShareUri.toImmutable()

    private val mutableParticipantId = MutableLiveData<Long?>()

    // Current participant
    val participant = mutableParticipantId.switchMap { participantId ->
        participantsRepository.getParticipant(participantId ?: -1)
    }

    private val mutableIsLoading = MutableLiveData(true)

    private val mutableOverlays = MutableLiveData<List<SelfieOverlay>>()

    /**
     * Loaded overlays
     */
    val overlays = mutableOverlays.combine(participant)

    private val mutableIsSaving = MutableLiveData<Boolean>()
    val isSaving = mutableIsSaving.toImmutable()

    // The URI of the image we've saved to storage
    var savedImageUri: Uri? = null

    var selectedOverlay: SelfieOverlay? = null

    init {
        viewModelScope.launch {
            session.observeSession()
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
                startWork()
                try {
                    // Runs on the IO dispatcher because creating the file and compressing the
                    // image block the thread.
                    val selfieImageFile = ImageFileHelper.createImageFile()
                    val fos = FileOutputStream(selfieImageFile)
                    // JPEG at quality 98 keeps the shared image close to the source while still
                    // compressing it.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 98, fos)
                    fos.close()
                    val newFile = ImageFileHelper.getUriForFile2(selfieImageFile)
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
                finishWork()
            }
        }
    }
}
