package util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens [url] in the browser (or the app that handles it); nothing happens without a url or such an app. */
fun Fragment.externalLink(url: String?) {
    // Null, empty and blank urls are ignored.
    if (url.isNullOrBlank()) return
    try {
        // A url that no installed app can open is swallowed.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // No browser on the device.
    }
}
