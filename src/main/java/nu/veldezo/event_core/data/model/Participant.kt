/*
 * Participant is both a Room row of the participant table and a Moshi JSON model, with column and
 * JSON names kept the same in snake case, and it can be written to a Parcel. Its helper methods
 * turn the raw fields into display strings: name, initials, elapsed time, position and bib
 * caption. timeText hands the measured span to formatElapsed, which clamps and prints it.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.navigation.NavDirections
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import directions.OpenParticipantDirections
import nu.veldezo.shared.data.model.Gender
import java.time.Duration
import java.time.ZonedDateTime

/**
 * A participant of a race. [startInfo] and [rounds] come only with ranking results; they and
 * [result] are not stored.
 */
@Parcelize
@Entity(
    tableName = "participant",
    indices = [
        Index(value = ["order"], name = "Order"),
        Index(value = ["start_number"], name = "Start number"),
        Index(value = ["is_following"], name = "Following"),
        Index(value = ["is_following", "race_id"], name = "Following + Race ID"),
    ],
)
/**
 * Properties without ColumnInfo or Json annotations, such as state, positions and order, use their
 * own names as column and JSON key. The defaults on the last three let a caller leave them out.
 */
data class Participant(
    @PrimaryKey @JvmField
    val id: Long,
    @ColumnInfo(name = "first_name") @Json(name = "first_name")
    val firstName: String,
    @ColumnInfo(name = "last_name") @Json(name = "last_name")
    val lastName: String,
    @ColumnInfo(name = "chip_code") @Json(name = "chip_code")
    val chipCode: String?,
    @ColumnInfo(name = "start_number") @Json(name = "start_number")
    val startNumber: String?,
    @ColumnInfo(name = "start") @Json(name = "start")
    val startTime: ZonedDateTime,
    @ColumnInfo(name = "ranking_start") @Json(name = "ranking_start")
    val rankingStart: ZonedDateTime?,
    @ColumnInfo(name = "finish_time") @Json(name = "finish_time")
    val finishTime: ZonedDateTime?,
    @ColumnInfo(name = "race_id") @Json(name = "race_id")
    val raceId: Long,
    @ColumnInfo(name = "race_distance") @Json(name = "race_distance")
    val distance: Double,
    @ColumnInfo(name = "current_position") @Json(name = "current_position")
    val currentPosition: Int?,
    val gender: Gender?,
    val state: ParticipantState,
    val positions: Map<String, Int>,
    val speed: Double,
    @ColumnInfo(name = "is_following") @Json(name = "is_following")
    val isFollowing: Boolean,
    @ColumnInfo(name = "is_linked_participant") @Json(name = "is_linked_participant")
    val isLinkedParticipant: Boolean,
    @JvmField
    val profile: ParticipantProfile?,
    val event: ParticipantEvent?,
    @JvmField
    val race: Race?,
    @ColumnInfo(name = "last_passing") @Json(name = "last_passing")
    val lastPassing: LastPassing?,
    val order: Int?,
    @Ignore @Json(name = "start_info") @JvmField
    val startInfo: String? = null,
    @Ignore @JvmField
    val rounds: Int? = null,
    @Ignore @JvmField
    val result: String? = null,
) : Parcelable {
    // The trim drops the joining space when one part is empty, e.g. first name "" and last name
    // "Smith" gives "Smith".
    fun fullName(): String = "$firstName $lastName".trim()

    // Takes the first character of each name, so "anna" and "berg" give "AB"; an empty name adds
    // nothing.
    fun initials(): String = "${firstName.take(1)}${lastName.take(1)}".uppercase()

    /**
     * Time since the (ranking) start, up to the finish or now.
     */
    fun timeText(): String =
        formatElapsed(Duration.between(rankingStart ?: startTime, finishTime ?: ZonedDateTime.now()))

    // Empty when no result was set, so callers never get null.
    fun resultInfo(): String = result ?: ""

    // Position 3 shows as "#3"; no position gives an empty string.
    fun statusText(): String = currentPosition?.let { "#$it" } ?: ""

    // Prefixes the start number, e.g. "123" becomes "#123"; empty without a number.
    fun captionText(): String = startNumber?.let { "#$it" } ?: ""

    /** Opens the participant detail sheet. */
    fun directions(): NavDirections = OpenParticipantDirections(id)
}

/**
 * Formats a duration as h:mm:ss, e.g. 1:05:09; a negative duration (a start still ahead) gives
 * 0:00:00.
 */
internal fun formatElapsed(duration: Duration): String {
    // Duration.seconds leaves out the nanosecond part, so a positive span is cut down to whole
    // seconds.
    val seconds = duration.seconds.coerceAtLeast(0)
    // Hours are neither padded nor capped: 3909 seconds gives 1:05:09 and 90000 seconds gives
    // 25:00:00.
    return "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
