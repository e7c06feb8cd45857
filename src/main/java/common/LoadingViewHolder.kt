package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R

/**
 * A row with a spinner, for content still loading (a list's next page).
 */
class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        fun create(parent: ViewGroup) =
            LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false))
    }
}
