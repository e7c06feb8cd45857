package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The JSON names are lowercase; Moshi rejects any other string for this type.
 */
enum class TimingLoopType {
    @Json(name = "start") START,
    @Json(name = "split") SPLIT,
    @Json(name = "finish") FINISH;

    /** The map icon of this kind of loop; splits have none. */
    fun getIcon(): Icon? = when (this) {
        START -> Icon.START
        SPLIT -> null
        FINISH -> Icon.FINISH
    }
}
