package nu.veldezo.sportid.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import java.util.Date

/**
 * The signed-in account, stored as the single row of the `user` table.
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "first_name") @Json(name = "first_name")
    val firstName: String,
    @ColumnInfo(name = "last_name") @Json(name = "last_name")
    val lastName: String,
    @ColumnInfo(name = "date_of_birth") @Json(name = "date_of_birth")
    val dateOfBirth: Date?,
    val email: String?,
    val country: String?,
    val gender: String?,
    val avatar: String,
    val age: Int?,
)
