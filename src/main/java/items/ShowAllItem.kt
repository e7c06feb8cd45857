package items

/** The last item of an events row: opens all events of the row's [category]. */
data class ShowAllItem(val category: String)
