/*
 * Forces a wrapping flexbox row layout to start a new line at every multiple of spanCount, so
 * items form rows of spanCount items; spanCount must be nonzero.
 */
package nu.veldezo.event_core.feature.participant_detail.stats

import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class ParticipantStatsLayoutManager(
    context: Context,
    val spanCount: Int
) : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
    /**
     * With spanCount 3, positions 0, 3 and 6 get isWrapBefore true, giving rows 0–2, 3–5 and 6
     * onward.
     */
    override fun getFlexItemAt(position: Int): View {
        val view = super.getFlexItemAt(position)
        val params = view.layoutParams as FlexboxLayoutManager.LayoutParams
        // Start a new line after every spanCount items
        params.isWrapBefore = position % spanCount == 0
        return view
    }
}
