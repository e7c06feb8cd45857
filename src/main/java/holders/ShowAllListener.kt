/*
 * Forwards a show-all tap from the event adapter to the row holder's onShowAll.
 */
package holders

import items.ShowAllItem

class ShowAllListener(private val holder: SportsRowHolder) : (ShowAllItem) -> Unit {
    override fun invoke(showAllItem: ShowAllItem) {
        holder.onShowAll(showAllItem)
    }
}
