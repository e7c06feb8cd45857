/*
 * Fills the profile QR bottom sheet each time the observed Profile changes: avatar or initials,
 * bib, privacy icon and texts, then the QR payload. The payload is the participant id and
 * validation code as Base64 JSON. It is drawn into a bitmap inside the QR view model's coroutine
 * scope. The bitmap is then written to qrCodeBitmapData for the sheet to show, or null if encoding
 * fails.
 */
package app.profile.qr

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import coil.load
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileQr
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment

class ProfileQrObserver<T> internal constructor(private val fragment: ProfileQrBottomSheetFragment) : Observer<T?> {
    override fun onChanged(value: T?): Unit = with(fragment) {
        // A null value returns before any view is touched. A non-null value is cast to Profile.
        val profile = value as Profile? ?: return

        // Initials are hidden only when an avatar URL exists, though their text is still set
        // below.
        profile.avatarUrl?.let {
            binding.image.load(it)

            binding.initials.visibility = View.GONE
        }

        binding.initials.text = profile.initials()
        binding.bib.text = profile.bibText()

        when {
            profile.isPrivate -> {
                binding.privacyIcon.setImageResource(R.drawable.ic_eye_private_profile)
                binding.privacyText.text = getString(R.string.profile_qr_private)
            }
            else -> {
                binding.privacyIcon.setImageResource(R.drawable.ic_eye_public_profile)
                binding.privacyText.text = getString(R.string.profile_qr_public)
            }
        }

        when {
            // The validation code is shown only for a private profile that has one. Every other
            // case gets the public description.
            !profile.isPrivate -> binding.qrDescription.text = getString(R.string.profile_qr_public_description)
            (profile.validationCode == null) -> binding.qrDescription.text = getString(R.string.profile_qr_public_description)
            else -> binding.qrDescription.text = getString(R.string.profile_qr_private_description, profile.validationCode)
        }

        val model = qrViewModel
        // A profile without a participant is encoded with id -1.
        val qr = ProfileQr(
            profile.participant?.id ?: -1L,
            profile.validationCode,
        )
        // The QR payload is the JSON of ProfileQr, Base64-encoded without line breaks
        val qrJson = model.moshi.adapter(ProfileQr::class.java).toJson(qr)
        val encoded = String(Base64.encode(qrJson.toByteArray(), Base64.NO_WRAP))

        model.viewModelScope.launch {
            val writer = QRCodeWriter()
            val hints = HashMap<EncodeHintType, Any>()
            // Uses level Q error correction and a one-module quiet zone around the code.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.Q
            hints[EncodeHintType.MARGIN] = 1

            val bitmap = try {
                // A size of 0 gives the smallest matrix: one pixel per module.
                val bitMatrix = writer.encode(encoded, BarcodeFormat.QR_CODE, 0, 0, hints)
                val width = bitMatrix.width
                val height = bitMatrix.height
                // One pixel per module: set modules black, the rest white
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    // Pixels are stored row by row. For a matrix 23 wide, the array holds 529
                    // entries and row 2 starts at index 46.
                    val offset = y * width
                    for (x in 0 until width) {
                        pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    setPixels(pixels, 0, width, 0, 0, width, height)
                }
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }

            // A failed encode writes null, so any earlier bitmap is replaced.
            model.qrCodeBitmapData.value = bitmap
        }
    }
}
