/*
 * Builds each row in code as a padded TextView, so no layout file is needed, and binds an action's
 * title and start icon to it. Rows are diffed by equality of the whole action.
 */
package selfieaction

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.feature.selfie_action.SelfieAction

/** The rows of the selfie action sheet: icon and title; a tap passes the action on. */
class SelfieActionAdapter(private val onClick: (SelfieAction) -> Unit) :
    ListAdapter<SelfieAction, SelfieActionAdapter.Holder>(Diff) {

    class Holder(val row: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * 16dp in pixels: at density 2.0 this is 32 px, used for all four sides and the icon gap.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        return Holder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = padding
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val action = getItem(position)
        holder.row.setText(action.titleRes)
        holder.row.setCompoundDrawablesRelativeWithIntrinsicBounds(action.iconRes, 0, 0, 0)
        // Set on each bind so a recycled row calls back with the action it now shows.
        holder.row.setOnClickListener { onClick(action) }
    }

    private object Diff : DiffUtil.ItemCallback<SelfieAction>() {
        /**
         * Identity and content both use equals, so any changed field counts as a different item
         * rather than an update of the same one.
         */
        override fun areItemsTheSame(oldItem: SelfieAction, newItem: SelfieAction) = oldItem == newItem
        override fun areContentsTheSame(oldItem: SelfieAction, newItem: SelfieAction) = oldItem == newItem
    }
}
