package explore

import nu.veldezo.event_core.feature.explore.ExploreFragment

/** The explore helpers' names for the fragment's view model and NavController. */
val ExploreFragment.viewModel get() = viewModels

val ExploreFragment.lazyValue get() = navController
