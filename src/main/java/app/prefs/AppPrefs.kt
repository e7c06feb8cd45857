/*
 * Reads and writes app settings kept in a single SharedPreferences instance, which must be
 * assigned to defaultPreferences before any property or method is used. Lists are stored as
 * strings joined with ';' and split back apart on read. Enabled features are what gets stored, and
 * disabledFeatures is worked out as every other value of Feature.values(). For a missing numeric
 * id, -1 is the stored value that means none.
 */
package app.prefs

import android.content.SharedPreferences
import java.util.Locale
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.global.Feature
import preferences.edit
import preferences.putValue

object AppPrefs {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var defaultPreferences: SharedPreferences

    /**
     * Used when nothing is stored yet: every Feature name, so all features start enabled.
     */
    private val enabledFeatures get() = Feature.values().joinToString(";")

    // Unit distance, defaulting to miles in countries that use them
    val unitDistance: UnitDistance
        get() {
            // With no stored value, the default depends on the device country; for example, 'GB'
            // lowercased to 'gb' gives MILES.
            val value = defaultPreferences.getString(
                "unit_distance",
                when (Locale.getDefault().country.lowercase()) {
                    "us", "lr", "mm", "gb" -> UnitDistance.MILES
                    else -> UnitDistance.KILOMETERS
                }.name
            )
            // Throws NoSuchElementException if the stored string names no UnitDistance constant.
            return UnitDistance.values().first { it.name == value }
        }

    fun getEnabledFeatures(): List<Feature> {
        val featuresString = defaultPreferences.getString("enabled_features", enabledFeatures)
        // An empty stored string, as written by setEnabledFeatures(emptyList()), means no features
        // are enabled rather than the default.
        if (featuresString != null && featuresString.isNotEmpty()) {
            // A stored name that is no longer a Feature constant is skipped.
            return featuresString.split(";").mapNotNull { name -> Feature.values().firstOrNull { it.name == name } }
        }

        return emptyList()
    }

    fun setEnabledFeatures(values: List<Feature>) {
        defaultPreferences.edit {
            it.putValue(
                "enabled_features" to values.joinToString(";")
            )
        }
    }

    // Stored as the enabled features; the disabled ones are every other Feature.
    var disabledFeatures: List<Feature>
        get() = getEnabledFeatures().let { enabled -> Feature.values().filter { it !in enabled } }
        set(values) = setEnabledFeatures(Feature.values().filter { it !in values })

    // Settings
    var selectedEventId: Long?
        get() {
            val value = defaultPreferences.getLong("selected_event_id", -1L)
            // -1 is the stored marker for no selection, so the setter writes -1 for null.
            return if (value != -1L) value else null
        }
        set(newValue) = defaultPreferences.edit { it.putValue("selected_event_id" to (newValue ?: -1L)) }

    // Events whose welcome was shown
    var eventIds: List<Long>
        get() {
            val value = defaultPreferences.getString("welcome_shown", null)
            if (value != null && value.isNotEmpty()) {
                // Entries that are not valid longs come back as -1 instead of throwing.
                return value.split(";").map { id -> id.toLongOrNull() ?: -1L }
            }

            return listOf()
        }
        set(value) = defaultPreferences.edit {
            it.putValue("welcome_shown" to value.joinToString(";"))
        }

    fun clearLastViewedRace() = defaultPreferences.edit { it.putValue("last_viewed_race" to -1L) }

    fun clearLastViewedRanking() = defaultPreferences.edit { it.putValue("last_viewed_ranking" to -1L) }

    fun clearLastViewedRankingRace() = defaultPreferences.edit { it.putValue("last_viewed_ranking_race" to -1L) }

    // Newsletter
    fun getNewsletterAskedIds(): List<Long> {
        val value = defaultPreferences.getString("newsletter_asked", null)
        if (value != null && value.isNotEmpty()) {
            return value.split(";").map { id -> id.toLongOrNull() ?: -1L }
        }

        return listOf()
    }

    fun setNewsletterAsked(value: List<Long>) = defaultPreferences.edit {
        it.putValue("newsletter_asked" to value.joinToString(";"))
    }

}
