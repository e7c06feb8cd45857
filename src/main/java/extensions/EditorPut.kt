package extensions

import android.content.SharedPreferences
import preferences.putValue

/** [putValue] under the name the timeline calls. */
fun SharedPreferences.Editor.put(pair: Pair<String, Any?>) = putValue(pair)
