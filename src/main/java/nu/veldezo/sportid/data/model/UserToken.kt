package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

/**
 * Answer of login, register and token refresh.
 */
data class UserToken(
    val user: User,
    @Json(name = "auth_token")
    val authToken: AuthToken?,
)
