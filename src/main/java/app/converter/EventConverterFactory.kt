package app.converter

import com.squareup.moshi.Moshi

import http.HttpResponseBody

import java.lang.annotation.Annotation
import java.lang.reflect.Type

import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline

import reflect.TypeUtils

import rest.BodyConverter
import rest.RestClient

/**
 * Picks a reshaping converter from the raw response type; returning null for any other type leaves
 * that body to a later factory in the chain.
 */
class EventConverterFactory(val moshi: Moshi) : BodyConverter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: RestClient
    ): BodyConverter<HttpResponseBody, *>? {
        return when (TypeUtils.getRawType(type)) {
            Timeline::class.java -> TimelineConverter(moshi)
            EventsOverview::class.java -> EventsOverviewConverter(moshi)
            Shortcut::class.java -> ShortcutConverter(moshi)
            // Passes the full generic type so the converter can build an adapter for the exact
            // parameterized collection.
            RankingPagedCollection::class.java -> RankingPagedCollectionConverter<Any>(
                moshi,
                type
            )
            List::class.java -> {
                // Only List<Shortcut> is reshaped; lists of any other element type fall through as
                // null.
                if (TypeUtils.collectionElementType(type, List::class.java) == Shortcut::class.java) {
                    ShortcutListConverter(moshi)
                } else null
            }
            else -> null
        }
    }
}
