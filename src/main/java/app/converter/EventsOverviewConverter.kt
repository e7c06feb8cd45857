/*
 * Rewrites an overview response before Moshi parses it: each of the today, upcoming and finished
 * section objects gets a category field equal to its own key.
 */
package app.converter

import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

import nu.veldezo.event_core.data.model.EventsOverview

import org.json.JSONObject

import retrofit2.Converter

class EventsOverviewConverter(val moshi: Moshi) : Converter<ResponseBody, EventsOverview?> {
    override fun convert(value: ResponseBody): EventsOverview? {
        val json = JSONObject(value.string())

        // isNull is true for absent keys and JSON null alike, so only present sections are tagged;
        // a present value that is not an object makes getJSONObject throw.
        if (!json.isNull("today")) json.getJSONObject("today").put("category", "today")
        if (!json.isNull("upcoming")) json.getJSONObject("upcoming").put("category", "upcoming")
        if (!json.isNull("finished")) json.getJSONObject("finished").put("category", "finished")

        return moshi.adapter(EventsOverview::class.java).nullSafe().fromJson(json.toString())
    }
}
