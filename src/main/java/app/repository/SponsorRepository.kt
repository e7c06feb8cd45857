package app.repository

import app.network.SponsorApi
import dao.SponsorCategoryDao

/**
 * Built by the DI for the sponsor list; nothing calls it yet.
 */
class SponsorRepository(
    private val sponsorApi: SponsorApi,
    private val sponsorCategoryDao: SponsorCategoryDao,
)
