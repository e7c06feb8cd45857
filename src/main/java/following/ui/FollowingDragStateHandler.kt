/*
 * Passes each drag-state change to the fragment's item touch helper as its drag state.
 */
package following.ui

import nu.veldezo.event_core.feature.following.FollowingFragment

class FollowingDragStateHandler(
    @JvmField val fragment: FollowingFragment,
) : (Int) -> Unit {

    override fun invoke(state: Int) {
        fragment.itemTouchHelper.dragState = state
    }
}
