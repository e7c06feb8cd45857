package app.converter

import com.squareup.moshi.Moshi

import http.HttpResponseBody

import nu.veldezo.event_core.data.model.EventsOverview

import org.json.JSONObject

import rest.BodyConverter

class EventsOverviewConverter(val moshi: Moshi) : BodyConverter<HttpResponseBody, EventsOverview?> {
    override fun convert(value: HttpResponseBody): EventsOverview? {
        val json = JSONObject(value.string())

        // Tags each present section with its own key name as "category" before parsing, so the
        // parsed objects carry which section they came from.
        if (!json.isNull("today")) json.getJSONObject("today").put("category", "today")
        if (!json.isNull("upcoming")) json.getJSONObject("upcoming").put("category", "upcoming")
        if (!json.isNull("finished")) json.getJSONObject("finished").put("category", "finished")

        // Parses the re-serialized tree instead of the raw body so the added "category" fields
        // reach the adapter.
        return moshi.adapter(EventsOverview::class.java).e().fromJson(json.toString())
    }
}
