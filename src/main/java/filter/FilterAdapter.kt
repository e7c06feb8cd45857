/*
 * Shows filter options as rows, each built by a view holder kind chosen from the option's type. A
 * row reports a value in one of two ways: by option key, through the lambda made in
 * onCreateViewHolder, or by the option itself, through the report extension below. Both end in
 * onValueChanged. Items match across list updates by option key, and a row redraws when its option
 * or value differs.
 */
package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.RangeFilterBinding
import databinding.SwitchFilterBinding
import model.FilterItem
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterType

/**
 * The rows of a filter form, one view holder kind per [FilterType]; [onValueChanged] gets each picked value.
 */
class FilterAdapter(val onValueChanged: (FilterOption, String) -> Unit) :
    ListAdapter<FilterItem, FilterViewHolder<*>>(Diff) {

    /**
     * The type's ordinal is the view type, and onCreateViewHolder turns it back into the type.
     */
    override fun getItemViewType(position: Int) = getItem(position).option.type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Looks the key up in the list that is current when the value is reported; an unknown key
        // is dropped without calling onValueChanged.
        val report = { key: String, value: String ->
            currentList.firstOrNull { it.option.key == key }?.let { onValueChanged(it.option, value) }
            Unit
        }
        return when (FilterType.values()[viewType]) {
            FilterType.TEXT_PICKER -> TextPickerFilterViewHolder.create(parent, report)
            FilterType.RANGE_SLIDER -> RangeFilterViewHolder(RangeFilterBinding.inflate(inflater, parent, false), report)
            FilterType.TOGGLE -> SwitchFilterViewHolder(SwitchFilterBinding.inflate(inflater, parent, false), report)
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder<*>, position: Int) = holder.bind(getItem(position))

    private object Diff : DiffUtil.ItemCallback<FilterItem>() {
        override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem.option.key == newItem.option.key
        override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem == newItem
    }
}

/** Passes [value] of [option] to the adapter showing this row. */
internal fun RecyclerView.ViewHolder.report(option: FilterOption, value: String) {
    (bindingAdapter as? FilterAdapter)?.onValueChanged?.invoke(option, value)
}
