package util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnItemClick as itemClick
import app.extensions.setOnViewClick as viewClick

/** The app.extensions click helpers for the holders that call them from here. */
object ViewHolderUtils {
    @JvmStatic
    fun setOnItemClick(holder: RecyclerView.ViewHolder, callback: (Int) -> Unit) = holder.itemClick(callback)

    @JvmStatic
    fun setOnViewClick(holder: RecyclerView.ViewHolder, view: View, callback: (Int) -> Unit) = holder.viewClick(view, callback)
}
