/*
 * Applies the fields flattening to each object of a response array and collects the flattened
 * objects in a new array. That array is then parsed with Moshi as a List of Shortcut.
 */
package app.converter

import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

import nu.veldezo.event_core.data.model.Shortcut

import org.json.JSONArray

import com.squareup.moshi.Types

import retrofit2.Converter

class ShortcutListConverter(val moshi: Moshi) : Converter<ResponseBody, List<Shortcut>?> {
    override fun convert(value: ResponseBody): List<Shortcut>? {
        val root = JSONArray(value.string())
        val outRoot = JSONArray()
        for (i in 0 until root.length()) {
            // A non-object element, or one without fields, throws here or at the next lookup, so
            // one bad element fails the whole list.
            val item = root.getJSONObject(i)

            // Copy the "fields" keys and values in the top root
            val fields = item.getJSONObject("fields")
            val keys = fields.names()
            if (keys != null) {
                for (j in 0 until keys.length()) {
                    val key = keys.getString(j)
                    val value = fields.get(key)
                    item.put(key, value)
                }
            }

            // Remove the "fields" key
            item.remove("fields")

            outRoot.put(item)
        }

        // The parameterized type makes Moshi parse each element as Shortcut; an empty array gives
        // an empty list.
        val type = Types.newParameterizedType(List::class.java, Shortcut::class.java)
        return moshi.adapter<List<Shortcut>>(type).nullSafe().fromJson(outRoot.toString())
    }
}
