package nu.veldezo.event_core.feature.selfie_action

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.handleResult
import app.util.image.ImageFileHelper
import base.BaseViewModel
import java.net.URL
import kotlinx.coroutines.launch
import repository.SelfieRepository

class SelfieActionViewModel(

    private val selfieRepository: SelfieRepository

) : BaseViewModel() {

    private val mutableBusy = MutableLiveData<Boolean>()
    val busy: LiveData<Boolean> = mutableBusy

    /**
     * Public and mutable so the fragment can publish an already chosen URI straight to the
     * observer.
     */
    val mutableSelfieUri = MutableLiveData<Uri>()
    val selfieUri: LiveData<Uri> = mutableSelfieUri

    /**
     * When set, sharing reuses this URI instead of loading the image again.
     */
    var selectedUri: Uri? = null

    /**
     * Downloads the selfie at [imageUrl] into a cache file and publishes its content URI; blocks,
     * so call it on an IO thread. A failed download publishes nothing. [context] is the caller's
     * (the file goes through ImageFileHelper, which holds the app context).
     */
    fun shareSelfie(context: Context, imageUrl: String) {
        mutableBusy.postValue(true)
        runCatching {
            val file = ImageFileHelper.createImageFile()
            URL(imageUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            ImageFileHelper.getUriForFile(file)
        }.onSuccess { uri ->
            selectedUri = uri
            mutableSelfieUri.postValue(uri)
        }
        mutableBusy.postValue(false)
    }

    /** Deletes the selfie [selfieId], then calls [done] with whether the server removed it. */
    fun removeSelfie(selfieId: Long, done: (Boolean) -> Unit) {
        viewModelScope.launch {
            mutableBusy.value = true
            // A refused delete hands its error on to be shown
            val removed = handleResult(selfieRepository.deleteSelfie(selfieId)) != null
            mutableBusy.value = false
            done(removed)
        }
    }
}
