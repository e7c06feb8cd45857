package graphics

import androidx.core.graphics.ColorUtils

/** This colour with its alpha set to [alpha] (0-255). */
fun Int.setAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)
