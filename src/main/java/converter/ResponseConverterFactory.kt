/*
 * Plugs into Retrofit to unwrap the server's top-level JSON object before Moshi builds the result.
 * responseBodyConverter picks a converter for each call. An EnvelopeConverter returns only the
 * data member, and a PagedCollectionConverter pairs the data list with meta.pagination; other
 * responses get no converter here. Both converters stream the body through a Moshi JsonReader and
 * skip keys they do not use. Each holds no state beyond its adapters.
 */
package converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import nu.veldezo.shared.data.network.Enveloped
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads the server's envelope: `{"data": ...}` for methods marked [Enveloped], and
 * `{"data": [...], "meta": {"pagination": {...}}}` for a [PagedCollection]. Any other body is left
 * to the next factory.
 */
class ResponseConverterFactory(private val moshi: Moshi) : Converter.Factory() {

    /**
     * The Enveloped check runs first. A method marked Enveloped that returns a PagedCollection
     * therefore gets the plain envelope converter, with an adapter for the full type.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (annotations.any { it is Enveloped }) {
            return EnvelopeConverter(moshi.adapter<Any>(type))
        }
        if (Types.getRawType(type) == PagedCollection::class.java) {
            // For PagedCollection<Event> the type argument is Event, so the items adapter is built
            // for List<Event>.
            val itemType = (type as ParameterizedType).actualTypeArguments[0]
            return PagedCollectionConverter(
                moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, itemType)),
                moshi.adapter(Pagination::class.java)
            )
        }
        // Null tells Retrofit to try the next registered converter factory.
        return null
    }

    private class EnvelopeConverter(private val adapter: JsonAdapter<Any>) : Converter<ResponseBody, Any?> {
        /**
         * use closes the body even when parsing throws. Keys other than data are skipped, and a
         * repeated data key keeps its last value. A body with no data key returns null.
         */
        override fun convert(value: ResponseBody): Any? = value.use {
            val reader = JsonReader.of(it.source())
            var data: Any? = null
            // A top-level value that is not an object fails here with a JsonDataException.
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "data") data = adapter.fromJson(reader) else reader.skipValue()
            }
            reader.endObject()
            data
        }
    }

    private class PagedCollectionConverter(
        private val itemsAdapter: JsonAdapter<List<Any>>,
        private val paginationAdapter: JsonAdapter<Pagination>,
    ) : Converter<ResponseBody, PagedCollection<Any>> {
        override fun convert(value: ResponseBody): PagedCollection<Any> = value.use {
            val reader = JsonReader.of(it.source())
            var items: List<Any>? = null
            var pagination: Pagination? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "data" -> items = itemsAdapter.fromJson(reader)
                    // A null or absent "meta" leaves the page without pagination (no next page).
                    "meta" -> if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            if (reader.nextName() == "pagination") pagination = paginationAdapter.fromJson(reader) else reader.skipValue()
                        }
                        reader.endObject()
                    } else reader.skipValue()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The keys may come in any order. Only a missing data key fails, and the message
            // includes the reader's path.
            PagedCollection(pagination, items ?: throw JsonDataException("Required value 'data' missing at ${reader.path}"))
        }
    }
}
