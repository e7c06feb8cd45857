/*
 * Feeds the following strip a mixed list of items typed as Any: Profile objects, Participant
 * objects, and the two marker strings "no_profile" and "add". The click listener is attached once
 * per holder in onCreateViewHolder. It looks up the item only when a tap arrives, so a recycled
 * holder always reports the item it currently shows. onBindViewHolder picks the avatar, initials
 * and label by checking each item's type. DiffCallback matches profiles and participants by id and
 * every other item by equality.
 */
package timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.load
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.databinding.ItemFollowingBinding

/**
 * The timeline's following strip: the user's profile (or the "no_profile" placeholder), the
 * followed participants and the "add" entry. A profile or participant tap goes to [onItemClick].
 */
class FollowingAdapter(
    private val imageLoader: ImageLoader,
    private val onItemClick: (Any) -> Unit,
    private val onNoProfileClick: () -> Unit,
    private val onAddClick: () -> Unit,
) : ListAdapter<Any, FollowingAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ItemFollowingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemFollowingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener {
            // The position is NO_POSITION while the row is being removed or the list is waiting
            // for layout; such a tap is dropped rather than passed to getItem with an invalid
            // index.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            when (val item = getItem(position)) {
                "no_profile" -> onNoProfileClick()
                "add" -> onAddClick()
                else -> onItemClick(item)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = with(holder.binding) {
        val item = getItem(position)
        // Only profiles and participants can have an avatar; a participant without a profile gets
        // null.
        val imageUrl = when (item) {
            is Profile -> item.avatarUrl
            is Participant -> item.profile?.avatarUrl
            else -> null
        }
        initials.text = when (item) {
            is Profile -> item.initials()
            is Participant -> item.initials()
            "add" -> "+"
            else -> ""
        }
        name.text = when (item) {
            is Profile -> item.shortName()
            is Participant -> item.firstName
            "add" -> root.context.getString(R.string.timeline_following_add)
            else -> root.context.getString(R.string.timeline_following_profile)
        }
        when {
            // Any item with an avatar url loads it through the shared Coil loader.
            imageUrl != null -> image.load(imageUrl, imageLoader)
            // Otherwise the placeholder row gets the profile icon and every other row gets no
            // image, so a reused holder never keeps an old picture.
            item == "no_profile" -> image.setImageResource(R.drawable.ic_profile)
            else -> image.setImageDrawable(null)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            // The same id means the same row, so a renamed profile is shown as a change in place
            // instead of a removal followed by an insert.
            oldItem is Profile && newItem is Profile -> oldItem.id == newItem.id
            oldItem is Participant && newItem is Participant -> oldItem.id == newItem.id
            else -> oldItem == newItem
        }

        /**
         * Content equality relies on each item's own equals; the suppression silences the lint
         * warning about comparing Any.
         */
        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
