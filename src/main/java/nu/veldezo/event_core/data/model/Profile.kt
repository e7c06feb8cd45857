package nu.veldezo.event_core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import nu.veldezo.shared.data.model.Gender
import java.time.LocalDate

/**
 * The user's profile for the event; [validationCode] is the pin others need to follow a private
 * profile, and [participant] is the linked participant, if any.
 */
@Entity(tableName = "profile")
data class Profile(
    @PrimaryKey @JvmField
    val id: Long,
    @ColumnInfo(name = "first_name") @Json(name = "first_name")
    val firstName: String,
    @ColumnInfo(name = "last_name") @Json(name = "last_name")
    val lastName: String,
    @ColumnInfo(name = "date_of_birth") @Json(name = "date_of_birth") @JvmField
    val birthDate: LocalDate?,
    val email: String?,
    @JvmField
    val country: String?,
    @ColumnInfo(name = "pincode") @Json(name = "pincode")
    val validationCode: String?,
    @JvmField
    val gender: Gender?,
    @ColumnInfo(name = "avatar_url") @Json(name = "avatar_url")
    val avatarUrl: String?,
    @ColumnInfo(name = "is_private") @Json(name = "is_private")
    val isPrivate: Boolean,
    @ColumnInfo(name = "event_settings") @Json(name = "event_settings") @JvmField
    val eventSettings: EventSettings?,
    val participant: Participant?,
    @ColumnInfo(name = "following_count") @Json(name = "following_count")
    val followingCount: Int,
    @ColumnInfo(name = "followers_count") @Json(name = "followers_count")
    val followersCount: Int,
) {
    /**
     * trim keeps a missing last name from leaving a trailing space.
     */
    val fullName: String
        get() = "$firstName $lastName".trim()

    /**
     * Having a participant is not enough; it must be flagged as the linked one.
     */
    val isLinked: Boolean
        get() = participant?.isLinkedParticipant == true

    /**
     * Only the first name; fullName joins both.
     */
    fun shortName(): String = firstName

    /**
     * Same rule as Participant.initials: an empty part is skipped, letters are upper-cased.
     */
    fun initials(): String = "${firstName.take(1)}${lastName.take(1)}".uppercase()

    /**
     * Start number 101 gives "#101"; empty without a participant or start number.
     */
    fun bibText(): String = participant?.startNumber?.let { "#$it" } ?: ""

    /** GPS tracking is on while the event settings ask for tracking updates. */
    val isGpsTrackingEnabled: Boolean
        get() = eventSettings?.trackingUpdates == true

    /** The linked participant's race; registered when a participant is linked. */
    fun getRaceWithStatus(): RaceWithStatus = RaceWithStatus(participant?.race, participant != null)
}

/**
 * isRegistered can be true while race is null, when the linked participant carries no race.
 */
data class RaceWithStatus(val race: Race?, val isRegistered: Boolean)
