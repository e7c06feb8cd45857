package viewbinding

import androidx.viewbinding.ViewBinding

/** Release hook for [viewBinding]: the delegate drops the binding itself, nothing else to clear. */
object BindingCleanup : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {}
}
