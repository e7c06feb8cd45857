/*
 * Rebuilds a timeline response as an object holding pagination, header, shortcuts and updates,
 * then parses it with Moshi.
 */
package app.converter

import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

import nu.veldezo.event_core.data.model.Timeline

import org.json.JSONObject

import retrofit2.Converter

class TimelineConverter(val moshi: Moshi) : Converter<ResponseBody, Timeline?> {
    override fun convert(value: ResponseBody): Timeline? {
        val root = JSONObject(value.string())
        val itemKeys = root.names()

        // Require at least two keys
        if (itemKeys == null || itemKeys.length() <= 1) {
            return null
        }

        val timeline = JSONObject()

        // Pagination is copied only when meta is both the first key and an object, so a response
        // starting {"header":[],"meta":{...}} parses without pagination.
        if (itemKeys.getString(0) == "meta") {
            val rootMeta = root.get("meta")
            if (rootMeta is JSONObject) {
                timeline.put("pagination", rootMeta.getJSONObject("pagination"))
            }
        }

        // All three arrays are required; getJSONArray throws if one is missing or is not an array.
        timeline.put("header", root.getJSONArray("header"))
        timeline.put("shortcuts", root.getJSONArray("shortcuts"))
        timeline.put("updates", root.getJSONArray("updates"))

        return moshi.adapter(Timeline::class.java).nullSafe().fromJson(timeline.toString())
    }
}
