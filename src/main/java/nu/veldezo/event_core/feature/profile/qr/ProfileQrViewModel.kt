package nu.veldezo.event_core.feature.profile.qr

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.EventRepository
import viewmodel.BaseViewModel

@HiltViewModel
class ProfileQrViewModel @Inject constructor(
    private val moshi: Moshi,
    val repository: EventRepository
) : BaseViewModel() {

    /**
     * The bitmap stays null until something posts to it; the fragment only reads the public
     * LiveData.
     */
    private val qrCodeBitmapData = MutableLiveData<Bitmap?>()
    val qrCodeBitmap: LiveData<Bitmap?> = qrCodeBitmapData
}
