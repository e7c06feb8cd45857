package nu.veldezo.event_core.feature.qr

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.squareup.moshi.Moshi
import extensions.toLiveData
import nu.veldezo.event_core.data.model.Participant
import app.repository.ParticipantsRepository

class ScanQrViewModel @ViewModelInject constructor(
    private val participantsRepository: ParticipantsRepository,
    val moshi: Moshi
) : BaseViewModel() {

    // Text of the last handled QR code, so the same code is not handled twice
    var currentQuery: String? = null

    /**
     * Holds a View visibility constant that is applied directly to the loading overlay.
     */
    val mutableStatus = MutableLiveData<Int>()
    val status = mutableStatus.toLiveData()

    /**
     * Nullable, but the fragment observes it with observeNonNull and only reacts to real
     * participants.
     */
    val mutableParticipant = MutableLiveData<Participant?>()
    val participant = mutableParticipant.toLiveData()
}
