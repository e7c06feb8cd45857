package app.timeline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.boslandtrail2021.R

/**
 * Outline provider with rounded corners. The outline starts above the view by the corner
 * radius, so only the bottom corners are visibly rounded.
 */
class HeaderOutlineProvider(
    private val appBarLayout: AppBarLayout
) : ViewOutlineProvider() {
    /**
     * For example, with spacing 16px the rect spans from -16 to the view height, hiding the top
     * rounded corners.
     */
    override fun getOutline(view: View, outline: Outline) {
        val offset =
            appBarLayout.resources.getDimensionPixelSize(R.dimen.spacing_general)
        // The corner radius equals the offset so the top arcs fall entirely above the view.
        outline.setRoundRect(0, -offset, view.width, view.height, offset.toFloat())
    }
}
