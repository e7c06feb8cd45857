package splits

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import java.time.Duration
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.event_core.data.model.formatElapsed

/** The splits list of the after-start tab: a row per timing point with the time from the start. */
class SplitsAdapter : RecyclerView.Adapter<SplitsAdapter.SplitViewHolder>() {
    private var splits: List<Split> = emptyList()

    /** Shows the timing points of every sport of the race, in order. */
    @SuppressLint("NotifyDataSetChanged")
    fun submit(sports: List<SportSplits>) {
        // Flattened in sport order, then each sport's split order; positions index this flat list.
        splits = sports.flatMap { it.splits }
        // Each submit redraws the whole list, with no diff.
        notifyDataSetChanged()
    }

    override fun getItemCount() = splits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SplitViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mellarel_stat, parent, false))

    override fun onBindViewHolder(holder: SplitViewHolder, position: Int) {
        // elapsed is in seconds. For example, 3725 becomes a Duration of 1 h 2 min 5 s.
        val split = splits[position]
        holder.name.text = split.timeline
        // A timing point not passed yet shows a dash.
        holder.time.text = split.elapsed?.let { formatElapsed(Duration.ofSeconds(it)) } ?: "-"
    }

    class SplitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.legText)
        val time: TextView = view.findViewById(R.id.elapsedTimeText)
    }
}
