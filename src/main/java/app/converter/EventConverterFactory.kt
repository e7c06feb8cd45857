/*
 * Picks a custom Retrofit response converter by the raw class of the declared return type, so each
 * event model gets its JSON reshaped before Moshi parses it. Returning null leaves the type to
 * Retrofit's other converter factories.
 */
package app.converter

import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

import java.lang.reflect.Type

import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline

import com.squareup.moshi.Types

import retrofit2.Converter
import retrofit2.Retrofit

class EventConverterFactory(val moshi: Moshi) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // getRawType drops type arguments, so a RankingPagedCollection of any element type still
        // matches its case, while the full type is passed on for Moshi.
        return when (Types.getRawType(type)) {
            Timeline::class.java -> TimelineConverter(moshi)
            EventsOverview::class.java -> EventsOverviewConverter(moshi)
            Shortcut::class.java -> ShortcutConverter(moshi)
            RankingPagedCollection::class.java -> RankingPagedCollectionConverter<Any>(
                moshi,
                type
            )
            List::class.java -> {
                if (Types.collectionElementType(type, List::class.java) == Shortcut::class.java) {
                    ShortcutListConverter(moshi)
                } else null
            }
            else -> null
        }
    }
}
