/*
 * Access and refresh token pair, read from snake_case JSON keys.
 */
package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

data class AuthToken(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
)
