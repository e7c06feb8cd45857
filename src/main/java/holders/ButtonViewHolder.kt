/*
 * Row holder that wires the binding's button to the onButtonClick callback once, when the holder
 * is created.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import country.Country
import databinding.ItemBinding

class ButtonViewHolder(
    private val binding: ItemBinding,
    private val onItemClick: (Country) -> Unit,
    private val onButtonClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Registered in init, so the listener is set once per holder rather than on every rebind.
        binding.button.setOnClickListener {
            onButtonClick()
        }
    }

}
