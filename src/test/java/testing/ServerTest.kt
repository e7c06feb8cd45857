package testing

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import apiserver.ApiServer
import app.prefs.AppPrefs
import app.di.ActivityRetainedCImpl
import app.di.ViewModelFactories
import kotlinx.coroutines.runBlocking
import nu.veldezo.sportid.data.model.AuthToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import session.SportIdSession
import theme.ThemeColors

/** Base of the tests against the API stand-in: it runs for each test. */
abstract class ServerTest {
    lateinit var server: ApiServer

    @Before
    fun startApiServer() {
        // A new server per test starts from the JSON data again, so one test's changes never reach
        // the next.
        server = startServer()
    }

    @After
    fun stopApiServer() {
        server.stop()
    }

    /** The DI's view-model providers, as a screen with these navigation arguments gets them. */
    fun viewModels(vararg args: Pair<String, Any?>) =
        ViewModelFactories(component(), ActivityRetainedCImpl(component()), SavedStateHandle(mapOf(*args)))

    /** Opens the event as the splash screen does once it is resolved. */
    fun openEvent(eventId: Long) = ThemeColors.setEvent(runBlocking { component().eventRepository.get().fetchEvent(eventId) }!!)

    /**
     * Signs in the seeded account (demo@example.com, linked to participant 103 in event 22). With a
     * [role] its event 22 profile is set up already, so a start opens no setup wizard or other sheet.
     */
    fun login(role: String? = "participant") {
        val body = """{"email":"demo@example.com","password":"password1"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.sportIdBaseUrl + "v2/auth/login").post(body).build()
        // If the answer has no auth_token, getJSONObject throws and the test fails here.
        val token = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("auth_token") }
        SportIdSession.saveToken(AuthToken(token.getString("access_token"), token.getString("refresh_token")))
        // With role = null the account is only signed in, and its event 22 profile is left as the
        // server has it.
        role ?: return
        val setup = """{"event_settings":{"role":"$role"}}""".toRequestBody("application/json".toMediaType())
        // The answer is not checked; close() releases the response.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "events/22/profile").patch(setup)
            .header("Authorization", "Bearer " + token.getString("access_token")).build()).execute().close()
        // The timeline offers the newsletter once per event, the finish of participant 103 is
        // shown once and the review is asked for once: all were seen
        AppPrefs.setNewsletterAsked(listOf(22L))
        // apply() writes to disk later, but the preferences in memory hold these values at once.
        AppPrefs.defaultPreferences.edit().putString("race_finish_shown", "103").putBoolean("review_dialog_shown", true).apply()
    }
}

/** Keeps the LiveData active, as a screen observing it would. */
fun <T> LiveData<T>.observed(): LiveData<T> = apply { observeForever {} }
