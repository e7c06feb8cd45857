package app.timeline

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class TimelineObserver(
    private val fragment: TimelineFragment,
    private val kind: Int,
) : Observer<Any?> {

    /**
     * kind 0 treats any change as a refresh signal and ignores value; every other kind expects a
     * ProfileWithParticipants.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // When a user participant is changed, refresh the data
                fragment.viewModel.viewModelScope.launch {
                    refreshTimelineCoroutine(fragment.viewModel)
                }
            }

            else -> {
                val following = value as ProfileWithParticipants
                val layoutManager = fragment.binding.followingRecycler.layoutManager
                // Saved before submitList so the list does not jump when items change.
                val state = layoutManager?.onSaveInstanceState()

                // If the current user is already followed, remove them from the list
                // and attach them to our own profile at the top of the list instead
                val participants = following.participants.toMutableList()
                // Matches by participant id; with no profile or no linked participant nothing is
                // found.
                val meFollowed =
                    following.participants.find { it.id == following.profile?.participant?.id }
                if (meFollowed != null) {
                    participants.remove(meFollowed)
                }
                val profile = if (meFollowed != null) {
                    following.profile?.copy(participant = meFollowed)
                } else {
                    following.profile
                }

                // Add the profile to the list of followed users
                val items = listOfNotNull(profile, *participants.toTypedArray())
                fragment.followingAdapter.submitList(
                    buildList<Any> {
                        // Without a profile entry, show a placeholder first
                        if (items.none { it is Profile }) {
                            // The "no_profile" and "add" strings are marker entries mixed with
                            // model items, hence List<Any>.
                            add("no_profile")
                        }
                        addAll(items)
                        add("add")
                    },
                )

                // Restore the scroll position
                state?.let { layoutManager?.onRestoreInstanceState(it) }
            }
        }
    }
}
