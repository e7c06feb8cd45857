package nu.veldezo.event_core.feature.profile.qr

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.circuitbreaker.ViewTracker
import base.BaseViewModel

@HiltViewModel
class ProfileQrViewModel @Inject constructor(
    val moshi: Moshi,
    val analytics: ViewTracker
) : BaseViewModel() {

    /**
     * The bitmap stays null until ProfileQrObserver posts the rendered code; the fragment only
     * reads the public LiveData.
     */
    val qrCodeBitmapData = MutableLiveData<Bitmap?>()
    val qrCodeBitmap: LiveData<Bitmap?> = qrCodeBitmapData
}
