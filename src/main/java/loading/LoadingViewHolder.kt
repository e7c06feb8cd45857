package loading

/** The spinner row of the lists, under the package the participant list imports it from. */
typealias LoadingViewHolder = common.LoadingViewHolder
