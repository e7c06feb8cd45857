package explore

import nu.veldezo.event_core.feature.explore.ExploreFragment

/** The explore helpers' name for the fragment's view model. */
val ExploreFragment.viewModel get() = viewModels
