/*
 * Records each fragment lifecycle step as a Bugsnag STATE breadcrumb. All four callbacks go
 * through recordBreadcrumb, which names the step Class#method and adds the previously recorded
 * name; only onCreate also adds the fragment's arguments. previousScreen links consecutive
 * breadcrumbs.
 */
package app.monitoring

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.BreadcrumbType

class FragmentBreadcrumbCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Holds the last recorded breadcrumb name; it is null before the first one, so that breadcrumb
     * has no previous key.
     */
    var previousScreen: String? = null

    fun recordBreadcrumb(f: Fragment, method: String, includeArguments: Boolean) {
        // Skip NavHostFragment
        if (f is NavHostFragment) {
            return
        }

        val name = "${f::class.java.simpleName}#$method"
        val args = mutableMapOf<String, Any?>()
        previousScreen?.let { args.put("previous", it) }

        if (includeArguments) {
            val bundle = f.arguments
            args.put("hasArguments", bundle != null && !bundle.isEmpty)

            // Each value is stored via toString(), so a null value becomes the text null.
            bundle?.keySet()?.let { keys ->
                args.putAll(keys.map { key -> key to bundle.get(key).toString() }.toMap())
            }
        }

        Bugsnag.getClient().leaveBreadcrumb(name, args, BreadcrumbType.STATE)

        // This is set after sending, so Foo#onViewCreated() carries previous=Foo#onCreate().
        previousScreen = name
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        recordBreadcrumb(f, "onCreate()", true)
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        recordBreadcrumb(f, "onViewCreated()", false)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        recordBreadcrumb(f, "onDestroyView()", false)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        recordBreadcrumb(f, "onDestroy()", false)
    }
}
