package util

import androidx.fragment.app.Fragment

/** [externalLink] under the name the explore header uses. */
fun Fragment.openLink(url: String?) = externalLink(url)
