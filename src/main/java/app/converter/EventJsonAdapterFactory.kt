/*
 * A Moshi factory that answers only for a fixed set of raw types and returns null for all others,
 * so Moshi goes on to its other factories. The three sealed bases go to polymorphic factories
 * keyed on the "type" member, their object cases to an adapter that returns the singleton, and any
 * Pair to an adapter built from the adapters of its two type arguments. When a polymorphic adapter
 * asks Moshi for a subtype's adapter, this factory is consulted again, which is how the object
 * cases reach ObjectAdapter.
 */
package app.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapters for the event types Moshi cannot build by reflection: the sealed classes, told apart
 * by their "type" member, their object cases, and the statistics pairs (`{"value", "label"}`).
 */
class EventJsonAdapterFactory : JsonAdapter.Factory {

    /**
     * The "type" label picks the subclass, so {"type":"selfie", ...} becomes a ListUpdate.Selfie;
     * with no default set, Moshi throws on a label not listed here.
     */
    private val listUpdate = PolymorphicJsonAdapterFactory.of(ListUpdate::class.java, "type")
        .withSubtype(ListUpdate.ParticipantStarted::class.java, "participant_started")
        .withSubtype(ListUpdate.ParticipantFinished::class.java, "participant_finished")
        .withSubtype(ListUpdate.Featured::class.java, "featured")
        .withSubtype(ListUpdate.General::class.java, "general")
        .withSubtype(ListUpdate.Selfie::class.java, "selfie")
        .withSubtype(ListUpdate.Partners::class.java, "partners")

    private val notification = PolymorphicJsonAdapterFactory.of(Notification::class.java, "type")
        .withSubtype(Notification.Article::class.java, "article")
        .withSubtype(Notification.OfficialResults::class.java, "official_results")
        .withSubtype(Notification.ParticipantFinished::class.java, "participant_finished")
        .withSubtype(Notification.ParticipantPassed::class.java, "participant_passed")
        .withSubtype(Notification.ParticipantStarted::class.java, "participant_started")

    private val headerComponent = PolymorphicJsonAdapterFactory.of(TimelineHeaderComponent::class.java, "type")
        .withSubtype(TimelineHeaderComponent.Counter::class.java, "counter")
        .withSubtype(TimelineHeaderComponent.Button::class.java, "button")
        .withSubtype(TimelineHeaderComponent.Statistics::class.java, "statistics")

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Any qualifier annotation means the type is left to other factories.
        if (annotations.isNotEmpty()) return null
        return when (Types.getRawType(type)) {
            ListUpdate::class.java -> listUpdate.create(type, annotations, moshi)
            Notification::class.java -> notification.create(type, annotations, moshi)
            TimelineHeaderComponent::class.java -> headerComponent.create(type, annotations, moshi)
            // Object declarations have no constructor for Moshi to call, so the existing instance
            // is handed out.
            ListUpdate.Partners::class.java -> ObjectAdapter(ListUpdate.Partners)
            Notification.OfficialResults::class.java -> ObjectAdapter(Notification.OfficialResults)
            Pair::class.java -> {
                val args = (type as ParameterizedType).actualTypeArguments
                // For Pair<Int, String> the first adapter reads "value" as an Int and the second
                // reads "label" as a String; nullSafe turns a JSON null into a null Pair before
                // fromJson runs.
                PairAdapter(moshi.adapter(args[0]), moshi.adapter(args[1])).nullSafe()
            }
            else -> null
        }
    }

    /** An object case carries nothing but its type, so its body is skipped. */
    private class ObjectAdapter(private val instance: Any) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any {
            // The whole object, type member included, is consumed so the reader stays in step with
            // the surrounding JSON.
            reader.skipValue()
            return instance
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            // Writes {} whatever value is given.
            writer.beginObject().endObject()
        }
    }

    private class PairAdapter(
        private val first: JsonAdapter<Any?>,
        private val second: JsonAdapter<Any?>,
    ) : JsonAdapter<Pair<Any?, Any?>>() {
        /**
         * Members may come in any order and unknown ones are skipped; a missing member leaves its
         * half null, so {"label":"km"} gives Pair(null, "km").
         */
        override fun fromJson(reader: JsonReader): Pair<Any?, Any?> {
            var value: Any? = null
            var label: Any? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // selectName gives 0 for value, 1 for label, and -1 for any other name without
                // consuming it, hence skipName before skipValue.
                when (reader.selectName(OPTIONS)) {
                    0 -> value = first.fromJson(reader)
                    1 -> label = second.fromJson(reader)
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return Pair(value, label)
        }

        override fun toJson(writer: JsonWriter, value: Pair<Any?, Any?>?) {
            writer.beginObject()
            writer.name("value")
            // value cannot be null here, because nullSafe writes null itself before calling this
            // adapter.
            first.toJson(writer, value!!.first)
            writer.name("label")
            second.toJson(writer, value.second)
            writer.endObject()
        }

        companion object {
            /**
             * The names are encoded once, so selectName can match them without building strings.
             */
            private val OPTIONS = JsonReader.Options.of("value", "label")
        }
    }
}
