package nu.veldezo.event_core.components

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list whose items are [ratio] of the list's width wide (0.5f: two items per screen).
 */
class RatioLayoutManager(context: Context, private val ratio: Float) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        // Before the list has a width the item keeps its own.
        if (width > 0) lp.width = ((width - paddingLeft - paddingRight) * ratio).toInt() - lp.leftMargin - lp.rightMargin
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
