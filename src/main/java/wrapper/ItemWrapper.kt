package wrapper

import nu.veldezo.event_core.data.model.Race

/**
 * A race row of the race picker and whether it is the selected one.
 */
data class ItemWrapper(val race: Race, val selected: Boolean)
