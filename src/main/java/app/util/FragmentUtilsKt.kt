/*
 * Fragment helpers for the view lifecycle scope, started state, toasts, camera permission, hiding
 * the keyboard and lazy NavController lookup.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.extensions.showToast

/**
 * This scope is tied to the view lifecycle, so it can only be read while the fragment has a view.
 * Coroutines in it are cancelled when the view is destroyed.
 */
inline val Fragment.lifecycleScope
    get() = viewLifecycleOwner.lifecycleScope

inline val Fragment.isStarted
    get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

inline fun Fragment.showToast(message: String?) {
    // When the fragment is not attached and context is null, nothing is shown.
    context?.showToast(message)
}

/**
 * requireContext throws if the fragment is not attached.
 */
inline val Fragment.hasCameraPermission: Boolean
    get() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

fun Fragment.hideKeyboard(windowToken: IBinder?) {
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(
            windowToken,
            0
        )
}

/**
 * The NavController is looked up on first access, not when the fragment is constructed.
 */
fun navControllerLazy(fragment: Fragment) = lazy {
    NavHostFragment.findNavController(fragment)
}

/**
 * Java callers see this function as hasCameraPermissionOf. It returns the same value as the
 * property.
 */
@JvmName("hasCameraPermissionOf")
fun Fragment.hasCameraPermission() = hasCameraPermission
