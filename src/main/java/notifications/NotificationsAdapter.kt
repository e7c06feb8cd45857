/*
 * Turns notifications into grouped rows and binds three row kinds: one empty-state row, plain bold
 * text headers, and inflated notification items. submitList rebuilds every row and redraws the
 * list. Binding the last row asks for more through onLoadNext.
 */
package notifications

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import empty.EmptyViewHolder
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.feature.notifications.NotificationHeader

/**
 * The notifications list: unread ones under "Recent", read ones under "Earlier"; an empty list
 * shows the empty state, whose button opens the settings. Binding the last row asks for the next
 * page.
 */
class NotificationsAdapter(
    private val onItemClicked: (Notification) -> Unit,
    private val onSettingsClicked: () -> Unit,
    val onLoadNext: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<Any> = emptyList()

    fun submitList(notifications: List<Notification>) {
        // Order within each group is kept: unread u1, u2 and read r1, given as u1, r1, u2, become
        // RECENT, u1, u2, EARLIER, r1.
        val (unread, read) = notifications.partition { !it.isRead }
        rows = buildList {
            // A group with no notifications gets no header.
            if (unread.isNotEmpty()) add(NotificationHeader.RECENT)
            addAll(unread)
            if (read.isNotEmpty()) add(NotificationHeader.EARLIER)
            addAll(read)
        }
        notifyDataSetChanged()
    }

    /**
     * With no rows the count is 1, which is the empty-state row.
     */
    override fun getItemCount() = rows.size.coerceAtLeast(1)

    override fun getItemViewType(position: Int) = when {
        // Checked first, since rows[position] would fail on an empty list.
        rows.isEmpty() -> TYPE_EMPTY
        rows[position] is NotificationHeader -> TYPE_HEADER
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_EMPTY -> EmptyViewHolder.create(parent, onSettingsClicked)
        TYPE_HEADER -> object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_general)
            setPadding(padding, padding, padding, 0)
            setTypeface(typeface, Typeface.BOLD)
        }) {}
        else -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row needs no binding, and returning here also keeps it from asking for a next
        // page.
        if (rows.isEmpty()) return
        when (val row = rows[position]) {
            is NotificationHeader -> (holder.itemView as TextView).setText(row.textRes)
            is Notification -> (holder as ItemViewHolder).bind(row)
        }
        // Runs on every bind of the last row, so scrolling back to it calls onLoadNext again.
        if (position == rows.lastIndex) onLoadNext()
    }

    private inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.title)
        private val body: TextView = view.findViewById(R.id.body)
        private val time: TextView = view.findViewById(R.id.time)

        fun bind(notification: Notification) {
            // The object case is shared, so it carries no title of its own.
            title.text = if (notification is Notification.OfficialResults) {
                itemView.context.getString(R.string.notification_official_results)
            } else {
                notification.title
            }
            // Unread titles are bold.
            title.setTypeface(null, if (notification.isRead) Typeface.NORMAL else Typeface.BOLD)
            body.text = notification.body
            // A null or empty body is hidden rather than left as a blank line.
            body.visibility = if (notification.body.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Shown relative to now, such as 5 minutes ago; a missing creation time leaves the
            // field empty.
            time.text = notification.created?.let { DateUtils.getRelativeTimeSpanString(it.toInstant().toEpochMilli()) }
            // Set again on each bind, so a reused holder reports the notification it now shows.
            itemView.setOnClickListener { onItemClicked(notification) }
        }
    }

    private companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
