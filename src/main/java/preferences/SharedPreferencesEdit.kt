package preferences

import android.content.SharedPreferences

/** Runs [block] on an editor and applies the changes. */
fun SharedPreferences.edit(block: (SharedPreferences.Editor) -> Unit) {
    // This edit() is the member SharedPreferences.edit(), since members win over extensions, so
    // this does not recurse.
    val editor = edit()
    block(editor)
    editor.apply()
}

/** Puts a value under its key with the setter for its type. */
fun SharedPreferences.Editor.putValue(pair: Pair<String, Any?>) {
    val (key, value) = pair
    when (value) {
        is Long -> putLong(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        // Null removes the key rather than storing anything.
        null -> remove(key)
        else -> putString(key, value.toString())
    }
}
