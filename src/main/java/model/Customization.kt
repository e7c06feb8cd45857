package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Look of the account screens passed in their arguments: [color] is an ARGB tint, null = default. */
@Parcelize
data class Customization(val color: Long? = null) : Parcelable
