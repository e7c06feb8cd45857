package r4

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/** The colour the theme of this view's context gives [attr]. */
@ColorInt
fun View.themeColor(@AttrRes attr: Int): Int = MaterialColors.getColor(this, attr)

/** The same as [themeColor], under the name the notifications screen calls. */
@ColorInt
fun View.resolveColorAttr(@AttrRes attr: Int): Int = themeColor(attr)
