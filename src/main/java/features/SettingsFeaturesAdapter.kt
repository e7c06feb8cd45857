/*
 * Lists features as full-width switches built in code, each labelled from the feature's name and
 * checked from FeatureConfig.
 */
package features

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.FeatureConfig
import com.google.android.material.switchmaterial.SwitchMaterial
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.global.Feature

/** One switch per feature; toggling it goes through [SettingsFeaturesFragment.FeatureToggler]. */
class SettingsFeaturesAdapter : ListAdapter<Feature, SettingsFeaturesAdapter.Holder>(Diff) {

    class Holder(val switch: SwitchMaterial) : RecyclerView.ViewHolder(switch)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        SwitchMaterial(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            /**
             * 16 dp converted to pixels, for example 32 px at density 2.
             */
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val feature = getItem(position)
        // Clearing the listener first keeps a recycled switch from firing the previous feature's
        // listener when isChecked is set below.
        holder.switch.setOnCheckedChangeListener(null)
        // For example LIVE_TRACKING is shown as Live tracking.
        holder.switch.text = feature.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        holder.switch.isChecked = FeatureConfig.isEnabled(feature)
        // The new checked value is ignored; only the bound feature is passed to
        // SettingsFeaturesFragment.FeatureToggler.
        holder.switch.setOnCheckedChangeListener { _, _ -> SettingsFeaturesFragment.FeatureToggler(feature) }
    }

    private object Diff : DiffUtil.ItemCallback<Feature>() {
        /**
         * A row is the same item only for an equal feature, and its content is the feature itself.
         */
        override fun areItemsTheSame(oldItem: Feature, newItem: Feature) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Feature, newItem: Feature) = oldItem == newItem
    }
}
