package app.ui.eventholders

import androidx.recyclerview.widget.RecyclerView

/**
 * Provides the [RecyclerView.LayoutManager] of a holder's nested list.
 */
interface LayoutManagerProvider {
    /**
     * Lets the outer list reach a holder's nested layout manager, for example to save or restore
     * its scroll position.
     */
    fun getLayoutManager(): RecyclerView.LayoutManager
}
