package nu.veldezo.event_core.feature.main

import nu.veldezo.event_core.data.model.Profile

/** What screens outside the main activity read from MainViewModel at once: the signed-in profile. */
data class MainViewModelState(val profile: Profile?)
