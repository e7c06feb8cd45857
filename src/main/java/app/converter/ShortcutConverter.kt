/*
 * Flattens a shortcut response by lifting every entry of its fields object to the top level and
 * dropping fields, then parses the result with Moshi.
 */
package app.converter

import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

import nu.veldezo.event_core.data.model.Shortcut

import org.json.JSONObject

import retrofit2.Converter

class ShortcutConverter(val moshi: Moshi) : Converter<ResponseBody, Shortcut?> {
    override fun convert(value: ResponseBody): Shortcut? {
        val root = JSONObject(value.string())

        // Copy the "fields" keys and values in the top root
        val fields = root.getJSONObject("fields")
        val keys = fields.names()
        if (keys != null) {
            for (i in 0 until keys.length()) {
                val key = keys.getString(i)
                val value = fields.get(key)
                // A fields key overwrites a top-level key of the same name, and
                // {"id":1,"fields":{"title":"A"}} becomes {"id":1,"title":"A"}; a response without
                // fields throws at getJSONObject.
                root.put(key, value)
            }
        }

        // Remove the "fields" key
        root.remove("fields")

        return moshi.adapter(Shortcut::class.java).nullSafe().fromJson(root.toString())
    }
}
