/*
 * A function object for setting up a button: invoking it wires the button's clicks on the given
 * holder to onToggle.
 */
package app.ui.eventholders

import androidx.appcompat.widget.AppCompatButton
import app.extensions.setOnViewClick

class FeatureButtonAction(
    private val viewHolder: LiveTrackingViewHolder,
    private val onToggle: (Int) -> Unit
) : (AppCompatButton) -> Unit {

    override fun invoke(button: AppCompatButton) {
        viewHolder.setOnViewClick(button, onToggle)
    }
}
