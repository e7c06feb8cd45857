package nu.veldezo.eventapp

import androidx.appcompat.app.AppCompatDelegate
import androidx.room.Room
import app.config.ConfigBridge
import app.country.CountryData
import app.country.CountryNameComparator
import country.Country
import app.di.GeneratedApplicationBase
import app.monitoring.ErrorLogTree
import app.prefs.AppPrefs
import app.util.image.ImageFileHelper
import appconfig.AppConfig
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin
import com.squareup.moshi.Moshi
import converters.Converters
import injection.SportIdKoinContext
import nl.darkbyte.country_data.World
import nu.veldezo.sportid.data.db.SportIdDatabase
import org.koin.dsl.module
import sportid.sportIdNetworkModule
import timber.log.Timber

/**
 * The application; the DI graph sets its fields before the start-up below runs.
 */
class EventApplication : GeneratedApplicationBase() {
    lateinit var moshi: Moshi
    lateinit var configBridge: ConfigBridge
    lateinit var bugsnagPlugin: BugsnagOkHttpPlugin

    override fun onCreate() {
        // Set before super.onCreate, so the preferences exist before the DI start-up and
        // everything below it.
        AppPrefs.defaultPreferences = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        // The appearance chosen in the settings
        AppCompatDelegate.setDefaultNightMode(AppPrefs.defaultPreferences.getInt("dark_mode_setting", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
        // Selfie, share-result and avatar images are written and read through the app context
        ImageFileHelper.context = this
        // The country lookups of the profile screens, from the country-data library's list
        CountryData.countries = World.getAllCountries()
            .map { Country(it.name, it.alpha2, it.alpha3, it.continent, it.flagResource) }
            .sortedWith(CountryNameComparator())
        // When currency codes repeat, the last currency with that code is kept.
        CountryData.currencyByCode = World.getAllCurrencies().associateBy { it.code }
        // The lateinit fields are read only after this call.
        super.onCreate()
        // The crash reporter that the injected plugin reports network requests to
        Bugsnag.start(this, Configuration.load(this).apply { addPlugin(bugsnagPlugin) })
        Timber.plant(ErrorLogTree())
        // HeaderInterceptor resolves AppConfig through this context on every request
        SportIdKoinContext.start(
            module {
                // Koin singles are created on first request, so configBridge is read then, not
                // here.
                single { AppConfig(configBridge.name, null, configBridge.versionCode(), configBridge.versionName()) }
                single { moshi }
                single {
                    // One Room database for the process, which the DAO below shares.
                    Room.databaseBuilder(this@EventApplication, SportIdDatabase::class.java, "database_sportid.db")
                        .addTypeConverter(Converters())
                        .build()
                }
                single { get<SportIdDatabase>().userDao() }
            },
            sportIdNetworkModule(),
        )
    }
}
