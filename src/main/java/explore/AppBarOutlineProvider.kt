package explore

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.boslandtrail2021.R

class AppBarOutlineProvider(private val appBarLayout: AppBarLayout) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = appBarLayout.resources
            .getDimensionPixelSize(R.dimen.spacing_general)
        // The outline starts above the view, so only the bottom corners show as rounded
        outline.setRoundRect(0, -radius, view.width, view.height, radius.toFloat())
    }
}
