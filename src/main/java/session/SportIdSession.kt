package session

import app.prefs.AppPrefs
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import nu.veldezo.sportid.data.model.AuthToken
import preferences.edit
import preferences.putValue

/**
 * The SportID login: its tokens, kept as JSON under "token" in the default preferences.
 */
object SportIdSession {
    /**
     * KotlinJsonAdapterFactory lets Moshi honour the Kotlin constructor's defaults and
     * nullability.
     */
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Null when nothing is stored under "token".
     */
    fun token(): AuthToken? =
        AppPrefs.defaultPreferences.getString("token", null)?.let { moshi.adapter(AuthToken::class.java).fromJson(it) }

    /** A null token logs out. */
    fun saveToken(token: AuthToken?) = AppPrefs.defaultPreferences.edit {
        it.putValue("token" to token?.let { value -> moshi.adapter(AuthToken::class.java).toJson(value) })
    }

    /**
     * Only the presence of a stored token is checked.
     */
    fun isLoggedIn(): Boolean = token() != null

    /** The token sent when no one is logged in: none. */
    fun fallbackToken(): String? = null
}
