/*
 * A location reduced to its numeric id.
 */
package nu.veldezo.sportid.data.model

data class Location(
    val id: Long,
)
