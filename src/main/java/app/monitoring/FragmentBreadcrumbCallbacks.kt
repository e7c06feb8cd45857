package app.monitoring

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.bugsnag.android.BreadcrumbType
import p2.l_2

class FragmentBreadcrumbCallbacks : FragmentManager.k_2() {
    var previousScreen: String? = null

    /**
     * Sends one STATE breadcrumb per fragment lifecycle call, tagged with the previous method
     * recorded.
     */
    fun recordBreadcrumb(f: Fragment, method: String, includeArguments: Boolean) {
        // Skip NavHostFragment
        if (f is NavHostFragment) {
            return
        }

        val name = "${f::class.java.simpleName}#$method"
        val args = mutableMapOf<String, Any?>()
        // The "previous" entry is absent on the first breadcrumb, while previousScreen is still
        // null.
        previousScreen?.let { args.put("previous", it) }

        if (includeArguments) {
            val bundle = f.s
            args.put("hasArguments", bundle != null && !bundle.isEmpty)

            // Each argument value is stringified; a null value becomes the text "null".
            bundle?.keySet()?.let { keys ->
                args.putAll(keys.map { key -> key to bundle.get(key).toString() }.toMap())
            }
        }

        l_2.a().c(name, args, BreadcrumbType.STATE)

        // Stores only the method name, not the fragment class, so "previous" shows the last
        // lifecycle step of any fragment.
        previousScreen = method
    }

    override fun a(fm: FragmentManager, f: Fragment) {
        // Only onCreate includes arguments; later callbacks skip the bundle.
        recordBreadcrumb(f, "onCreate()", true)
    }

    override fun c(fm: FragmentManager, f: Fragment, v: View) {
        recordBreadcrumb(f, "onViewCreated()", false)
    }

    override fun d(fm: FragmentManager, f: Fragment) {
        recordBreadcrumb(f, "onDestroyView()", false)
    }

    override fun b(fm: FragmentManager, f: Fragment) {
        recordBreadcrumb(f, "onDestroy()", false)
    }
}
