/*
 * Shows HTML text from its arguments in a padded TextView built in code, optionally collapsed
 * until tapped; newInstance supplies those arguments.
 */
package nu.veldezo.event_core.feature.article

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.boslandtrail2021.R
import theme.ThemeColors

/** An article's HTML text; when [collapsed], it shows a few lines until tapped. */
class ReadMoreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was created without the arguments that
        // newInstance sets.
        val args = requireArguments()
        return TextView(requireContext()).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_general)
            // Side and bottom padding come from spacing_general, while the top padding stays zero.
            setPadding(padding, 0, padding, padding)
            // A missing text argument becomes an empty string rather than null.
            text = HtmlCompat.fromHtml(args.getString("text").orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(ThemeColors.primaryColor())
            if (args.getBoolean("collapsed")) {
                maxLines = 4
                // The listener only expands the text. Later taps keep maxLines at Int.MAX_VALUE,
                // so the text never collapses again.
                setOnClickListener { maxLines = Int.MAX_VALUE }
            }
        }
    }

    companion object {
        fun newInstance(text: String, collapsed: Boolean) =
            ReadMoreFragment().apply { arguments = bundleOf("text" to text, "collapsed" to collapsed) }
    }
}
