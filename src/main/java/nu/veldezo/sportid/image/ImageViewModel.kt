package nu.veldezo.sportid.image

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SportIdRepository
import app.data.repository.updateAvatarSteps
import coil.load
import com.mylaps.eventapp.boslandtrail2021.R
import kotlinx.coroutines.launch
import livedata.LiveEvent

/**
 * The account picture screens: a photo picked from the gallery is shown and uploaded as the
 * account's avatar. Built by Koin and shared with the host activity.
 */
class ImageViewModel(private val repository: SportIdRepository) : ViewModel() {

    /**
     * Passed to the screen as the Serializable "type" extra. AVATAR is the only entry.
     */
    enum class Type(
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        @StringRes val submit: Int,
        @StringRes val skipString: Int,
        @DrawableRes val backgroundResId: Int,
    ) {
        AVATAR(
            R.string.image_avatar_title,
            R.string.image_avatar_subtitle,
            R.string.image_avatar_submit,
            R.string.image_skip,
            R.drawable.image_placeholder,
        ),
    }

    private val selectedImageData = MutableLiveData<Uri>()
    val selectedImage: LiveData<Uri> = selectedImageData

    // The uploaded avatar's URL, null while the account has none
    private val imageUrlData = MutableLiveData<String?>()
    val imageUrl: LiveData<String?> = imageUrlData

    // Asks the host to go on to the next screen
    val navigate = LiveEvent<Boolean>()

    /**
     * Set by the latest selectImage that had an image. It is read only after an upload with bytes.
     */
    private var navigateAfterUpload = false

    /**
     * Takes the gallery result; a pick without an image is ignored. [startActivity] moves on once
     * the image is uploaded.
     */
    fun selectImage(data: Intent?, startActivity: Boolean) {
        // Without data or a URI nothing changes, including navigateAfterUpload.
        val uri = data?.data ?: return
        navigateAfterUpload = startActivity
        selectedImageData.value = uri
    }

    /**
     * Shows the picked image in [imageView] and uploads it as the avatar.
     */
    fun setImage(context: Context, uri: Uri, imageView: ImageView, type: Type) {
        // The image is shown before its bytes are read. If the stream cannot be opened, it stays
        // shown but nothing is uploaded.
        imageView.load(uri)
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        upload(bytes)
    }

    /**
     * Clears the avatar. This never navigates, because bytes is null.
     */
    fun resetImage() = upload(null)

    fun navigateImage() {
        navigate.value = true
    }

    private fun upload(bytes: ByteArray?) {
        viewModelScope.launch {
            // A thrown error or a null body ends the coroutine with imageUrl and navigate left
            // unchanged.
            val user = runCatching { repository.updateAvatarSteps(bytes).body() }.getOrNull() ?: return@launch
            // An empty avatar string counts as no avatar.
            imageUrlData.value = user.avatar.ifEmpty { null }
            // Moves on only after a real upload, and only when the pick asked for it.
            if (navigateAfterUpload && bytes != null) navigate.value = true
        }
    }
}
