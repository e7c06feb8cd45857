package shareresult

import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import nu.veldezo.event_core.feature.share_result.ShareResultFragment

/**
 * [ShareImageAction] - A lambda that shares the [imageUri] to other apps.
 *
 * @param fragment The [ShareResultFragment] to share the image from.
 * @see ShareCompat
 */
internal class ShareImageAction(
    private val fragment: ShareResultFragment
) : (Uri) -> Unit {
    /**
     * The lambda invocation, passes the [imageUri] to the share intent.
     *
     * @param imageUri The [Uri] of the image to share.
     */
    override fun invoke(imageUri: Uri) {
        // The intent is built from the activity because the chooser is started from an activity
        // context.
        val intent = ShareCompat.IntentBuilder(fragment.requireActivity()).apply {
            addStream(imageUri)
            // A generic image type lets any image-accepting app appear in the chooser.
            setType("image/*")
        }.createChooserIntent().apply {
            // Without read permission on the chooser intent, receiving apps cannot open the
            // content Uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Open the share sheet
        fragment.startActivity(intent)
    }
}
