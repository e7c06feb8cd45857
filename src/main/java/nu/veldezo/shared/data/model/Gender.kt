package nu.veldezo.shared.data.model

import androidx.annotation.StringRes
import com.mylaps.eventapp.boslandtrail2021.R
import com.squareup.moshi.Json

/**
 * [key] is the value the API sends and expects.
 */
enum class Gender(val key: String, @StringRes val translatedName: Int) {
    @Json(name = "male")
    MALE("male", R.string.gender_male),

    @Json(name = "female")
    FEMALE("female", R.string.gender_female),
}
