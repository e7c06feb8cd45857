package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Only fine location is checked, so a grant of coarse location alone reads as not granted.
 */
class LocationPermission {
    companion object {
        /** Whether the app may read the precise location now. */
        fun isGranted(context: Context) =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
