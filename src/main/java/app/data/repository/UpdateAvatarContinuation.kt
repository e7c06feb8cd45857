package app.data.repository

import nu.veldezo.sportid.data.model.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * A null byte array clears the avatar; otherwise the bytes are uploaded as an image body.
 */
suspend fun SportIdRepository.updateAvatarSteps(avatarBytes: ByteArray?): Response<User> =
    (if (avatarBytes == null) {
        // No image: clear the avatar
        api.updateUserWrapped(mapOf("avatar_base64" to ""))
    } else {
        val requestBody = avatarBytes.toRequestBody("image/*".toMediaType())
        api.updateAvatar(requestBody)
    }).also {
        // The user is saved only when the response carries one.
        it.body()?.let { user -> saveUser(user) }
    }
