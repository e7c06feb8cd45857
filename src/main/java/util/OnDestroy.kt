package util

import androidx.viewbinding.ViewBinding

/** A [viewBinding] release callback for bindings that hold nothing to detach. */
object OnDestroy : (ViewBinding) -> Unit {
    /**
     * Ignores the binding entirely.
     */
    override fun invoke(binding: ViewBinding) = Unit
}
