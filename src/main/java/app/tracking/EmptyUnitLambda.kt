/*
 * Does nothing when invoked, so it can fill any () -> Unit callback slot.
 */
package app.tracking

class EmptyUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
