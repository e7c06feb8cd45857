package units

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Uses the system density, not a context's. At density 2.75, 8 dp gives 22 px.
 */
object DimensionUtils {
    /** [dp] in pixels of the device's screen density. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
