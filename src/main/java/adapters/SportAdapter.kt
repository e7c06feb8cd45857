package adapters

import nu.veldezo.event_core.data.model.Sport

/** The sport items of [SportRowAdapter] for the sports grid, which sizes them by its ratio layout manager. */
class SportAdapter(onSportClick: (Sport) -> Unit) : SportRowAdapter(onSportClick)
