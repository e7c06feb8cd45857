package nu.veldezo.event_core.feature.country_list

import repository.CountryRepository
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the country list screen; no screen in the app reads a member of it yet.
 */
@HiltViewModel
class CountryListViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
) : BaseViewModel()
