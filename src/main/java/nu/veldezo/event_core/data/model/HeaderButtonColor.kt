/*
 * Maps the server's header colour names to fixed colour ints, with companion helpers that return
 * either the int or a single-colour state list.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import com.squareup.moshi.Json

/**
 * Colour of a header button's text, icon or background.
 */
enum class HeaderButtonColor(@ColorInt val color: Int) {
    @Json(name = "white") WHITE(Color.WHITE),
    @Json(name = "black") BLACK(Color.BLACK),
    @Json(name = "transparent") TRANSPARENT(Color.TRANSPARENT);

    companion object {
        /**
         * The context is ignored, so the colour is the same in every theme.
         */
        @Suppress("UNUSED_PARAMETER")
        fun getColor(context: Context, color: HeaderButtonColor): ColorStateList =
            ColorStateList.valueOf(color.color)

        @ColorInt
        fun getColorInt(color: HeaderButtonColor): Int = color.color
    }
}
