package nu.veldezo.event_core.feature.selfie_action

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import extensions.toImmutable
import repository.SelfieRepository

class SelfieActionViewModel(

    private val selfieRepository: SelfieRepository

) : BaseViewModel() {

    private val mutableBusy = MutableLiveData<Boolean>()
    val busy = mutableBusy.toImmutable()

    /**
     * Public and mutable so the fragment can publish an already chosen URI straight to the
     * observer.
     */
    val mutableSelfieUri = MutableLiveData<Uri>()
    val selfieUri = mutableSelfieUri.toImmutable()

    /**
     * When set, sharing reuses this URI instead of loading the image again.
     */
    var selectedUri: Uri? = null
}
