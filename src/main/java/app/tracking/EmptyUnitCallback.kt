/*
 * A no-argument function object that does nothing, for use as a default callback.
 */
package app.tracking

class EmptyUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
