package nu.veldezo.event_core.feature.profile.setup

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.callbacks.ProfileSetupRoleFragment_GeneratedInjector
import nu.veldezo.event_core.feature.base.HiltFragmentBase

/** Hilt base of the profile-setup role page: injects it on attach and gives its view models the Hilt factory. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : HiltFragmentBase(contentLayoutId) {
    abstract val binding: ViewBinding

    /**
     * Every subclass is injected through the role page's injector; the component must implement
     * ProfileSetupRoleFragment_GeneratedInjector.
     */
    override fun inject(component: Any) {
        (component as ProfileSetupRoleFragment_GeneratedInjector).injectProfileSetupRoleFragment()
    }
}
