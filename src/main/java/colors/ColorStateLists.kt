package colors

import android.content.res.ColorStateList

/** A one-colour ColorStateList of this colour int. */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/** The theme colour [attr] as seen from this view. */
fun android.view.View.colorFromAttr(@androidx.annotation.AttrRes attr: Int): Int =
    com.google.android.material.color.MaterialColors.getColor(this, attr)
