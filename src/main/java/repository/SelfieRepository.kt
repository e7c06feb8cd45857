package repository

import app.network.SelfieApi
import nu.veldezo.event_core.data.model.SelfieOverlay
import theme.ThemeColors
import resource.Resource
import sportid.sportIdApiCall

/**
 * Selfie calls of the selfie view models.
 */
class SelfieRepository(private val selfieApi: SelfieApi) {
    /** The overlay frames of the current event. */
    suspend fun getOverlays(): Resource<List<SelfieOverlay>> =
        sportIdApiCall { selfieApi.getSelfieOverlays(ThemeColors.getActiveEventId()) }

    /** Deletes the selfie [selfieId] of the current event. */
    suspend fun deleteSelfie(selfieId: Long): Resource<Unit> =
        sportIdApiCall { selfieApi.deleteSelfie(selfieId, ThemeColors.getActiveEventId()) }
}
