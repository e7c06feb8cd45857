/*
 * Fetches the active event's sponsor categories through sportIdApiCall on each call and returns
 * them without writing them anywhere.
 */
package repository

import app.network.SponsorApi
import dao.SponsorCategoryDao
import nu.veldezo.event_core.data.model.SponsorCategory
import theme.ThemeColors
import resource.Resource
import sportid.sportIdApiCall

/**
 * The current event's sponsors, grouped into categories (fetched, not stored).
 */
class SponsorRepository(
    private val sponsorApi: SponsorApi,
    private val sponsorCategoryDao: SponsorCategoryDao,
) {
    suspend fun getSponsors(): Resource<List<SponsorCategory>> =
        sportIdApiCall { sponsorApi.getSponsors(ThemeColors.getActiveEventId()) }
}
