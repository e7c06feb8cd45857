package app.data.repository

import nu.veldezo.sportid.data.model.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import sj.z_2

/**
 * A null byte array clears the avatar; otherwise the bytes are uploaded as an image body.
 */
private suspend fun SportIdRepository.updateAvatarSteps(avatarBytes: ByteArray?): z_2<User> =
    (if (avatarBytes == null) {
        // No image: clear the avatar
        api.updateUserWrapped(mapOf("avatar_base64" to ""))
    } else {
        val requestBody = avatarBytes.toRequestBody("image/*".toMediaType())
        api.updateAvatar(requestBody)
    }).also {
        // The user is saved only when the wrapped result carries one in b.
        it.b?.let { user -> saveUser(user) }
    }
