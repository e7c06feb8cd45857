package nu.veldezo.event_core.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * Contact details of the event organisation; the action button opens [website].
 */
@Entity(tableName = "contact_info")
data class ContactInfo(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "description") @Json(name = "description") val name: String,
    val address: Address,
    @ColumnInfo(name = "phone_number") @Json(name = "phone_number") val phoneNumber: String?,
    @ColumnInfo(name = "email_address") @Json(name = "email_address") val email: String?,
    @ColumnInfo(name = "website") @Json(name = "website") val website: String?,
    @ColumnInfo(name = "social_links") @Json(name = "social_links") val socialLinks: List<SocialLink>,
) {
    /**
     * Every part is nullable, so an address may be partial or have no parts at all.
     */
    data class Address(
        val organization: String?,
        val street: String?,
        val number: String?,
        val postcode: String?,
        val city: String?,
    )

    /** A social media link; [value] is what the row shows and opens. */
    data class SocialLink(
        val icon: Icon?,
        val value: String,
    )
}
