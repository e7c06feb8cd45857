package callbacks

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

/** Shares the selfie file at each URI posted, then closes the sheet. */
class SelfieUriObserver(private val fragment: DialogFragment) : Observer<Uri> {
    override fun onChanged(value: Uri) {
        // The read grant lets the app the user picks open the selfie URI.
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, value)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser has no title. The sheet is dismissed right after starting it, so each posted
        // URI is shared once and then the sheet closes.
        fragment.startActivity(Intent.createChooser(send, null))
        fragment.dismiss()
    }
}
