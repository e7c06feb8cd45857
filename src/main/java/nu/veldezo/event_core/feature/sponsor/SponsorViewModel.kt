/*
 * Loads the sponsor categories through the liveData builder once it is observed, emitting the data
 * only when present and posting the result's error either way.
 */
package nu.veldezo.event_core.feature.sponsor

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.main.handlers.MainAnalytics
import repository.SponsorRepository
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.SponsorCategory

/**
 * The sponsor list: the current event's sponsor categories, loaded once per view model.
 */
@HiltViewModel
class SponsorViewModel @Inject constructor(
    private val sponsorRepository: SponsorRepository,
    val analytics: MainAnalytics,
) : BaseViewModel() {

    val sponsors: LiveData<List<SponsorCategory>> = liveData {
        startLoading()
        val result = sponsorRepository.getSponsors()
        // A result without data emits nothing, so observers keep their last list, or none.
        result.data?.let { emit(it) }
        // Runs on success too, with whatever error the result carries.
        postError(result.error)
        stopLoading()
    }
}
