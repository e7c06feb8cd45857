package splits

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The splits list of the after-race tab. Nothing submits splits to it (the view model keeps none), so it has no rows. */
class SplitsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
