package nu.veldezo.event_core.feature.qr

import android.view.View
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel
import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.model.Participant
import repository.ParticipantsRepository

class ScanQrViewModel @ViewModelInject constructor(
    val participantsRepository: ParticipantsRepository,
    val moshi: Moshi
) : BaseViewModel() {

    // Text of the last handled QR code, so the same code is not handled twice
    var currentQuery: String? = null

    /**
     * Holds a View visibility constant that is applied directly to the loading overlay.
     */
    val status: LiveData<Int> = isLoading.map { if (it) View.VISIBLE else View.GONE }

    /**
     * Nullable, but the fragment observes it with observeEvent and only reacts to real
     * participants.
     */
    val mutableParticipant = MutableLiveData<Participant?>()
    val participant: LiveData<Participant?> = mutableParticipant

    /**
     * String resource of the last scan error; each one also restarts the scanner.
     */
    val mutableScanError = MutableLiveData<Int?>()
    val scanError: LiveData<Int?> = mutableScanError
}
