package app.circuitbreaker

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Goes back from a screen (the notifications). */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHost.
        fragment.findNavController().navigateUp()
    }
}
