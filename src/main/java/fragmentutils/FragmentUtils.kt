package fragmentutils

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import app.prefs.AppPrefs

/** The app's settings (its default preferences), read when first used. */
fun Fragment.lazyAppSettings(): Lazy<SharedPreferences> = lazy { AppPrefs.defaultPreferences }
