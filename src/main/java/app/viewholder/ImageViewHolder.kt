/*
 * Holds a header image row whose clicks go to the callback passed at construction.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView

import databinding.HeaderImageBinding

import coil.dispose

import app.ui.common.Clearable

import app.extensions.setOnItemClick

class ImageViewHolder private constructor(
    val binding: HeaderImageBinding,
    callback: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), Clearable {

    init {
        // Set click callbacks
        setOnItemClick(callback)
    }

    /**
     * Cancels any Coil request still loading into the image before blanking it, so a late result
     * does not refill the cleared view.
     */
    override fun clear() {
        binding.image.dispose()
        binding.image.setImageDrawable(null)
    }

    companion object
}
