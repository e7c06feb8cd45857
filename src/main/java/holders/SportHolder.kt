/*
 * Holder that hosts a nested list of sports; a tap travels from SportAdapter through
 * SportClickListener to this holder's onSportClick.
 */
package holders

import adapters.SportAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.SportRecyclerBinding
import nu.veldezo.event_core.components.RatioLayoutManager
import nu.veldezo.event_core.data.model.Sport

class SportHolder(
    private val binding: SportRecyclerBinding,
    val onSportClick: (Sport) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built from the root view's context with a float ratio argument.
     */
    private val layoutManager: RatioLayoutManager = RatioLayoutManager(
        binding.root.context,
        .333333333f
    )

    /**
     * The listener keeps a reference to this holder and reads onSportClick only when a sport is
     * tapped, not while the holder is still being built.
     */
    private val adapter: SportAdapter = SportAdapter(
        SportClickListener(this)
    )

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var decoration: SportSpacingDecoration

    init {
        binding.recyclerView.apply {
            // Nested scrolling is off, so the inner list does not pass its scroll gestures on to
            // the outer scrolling parent.
            this.isNestedScrollingEnabled = false
            this.adapter = this@SportHolder.adapter
        }
    }

}
