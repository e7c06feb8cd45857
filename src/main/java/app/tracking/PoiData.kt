/*
 * Immutable value holding points of interest, their visibility and the active one, if any.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Poi

data class PoiData(
    val visible: Boolean,
    val pois: List<Poi>,
    val activePoi: Poi?
)
