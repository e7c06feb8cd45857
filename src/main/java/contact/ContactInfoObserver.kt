/*
 * Fills the contact bottom sheet from each non-null ContactInfo the observer receives and ignores
 * null. Each text row is shown only when its text is non-blank. Social links are rebuilt as
 * freshly inflated rows. The loader is swapped for the content only once data has arrived.
 */
package contact

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import databinding.SocialLinkBinding
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import theme.ThemeColors

class ContactInfoObserver(private val fragment: ContactBottomSheetFragment) : Observer<ContactInfo?> {
    override fun onChanged(contactInfo: ContactInfo?) {
        contactInfo?.let {
            fragment.binding.apply {
                text.text = contactInfo.name
                text.isVisible = text.text.isNotBlank()

                organization.text = contactInfo.address.organization
                // The organization may be null, so null and blank both hide the row.
                organization.isVisible = !organization.text.isNullOrBlank()

                // If both street and number are null the text is a single space, which is blank
                // and hides the row; with only street "Main" it becomes "Main " and stays visible.
                street.text = "${contactInfo.address.street ?: ""} ${contactInfo.address.number ?: ""}"
                street.isVisible = street.text.isNotBlank()

                postalcode.text = "${contactInfo.address.postcode ?: ""} ${contactInfo.address.city ?: ""}"
                postalcode.isVisible = postalcode.text.isNotBlank()

                phone.text = contactInfo.phoneNumber
                // Visibility is set on phoneContainer, based on the phone text.
                phoneContainer.isVisible = phone.text.isNotBlank()

                email.text = contactInfo.email
                emailContainer.isVisible = email.text.isNotBlank()

                // Hide header if there are no social links
                socialHeader.isVisible = contactInfo.socialLinks.isNotEmpty()

                // Inflate social links
                socialLinks.removeAllViews()
                // Rows are cleared first, so a repeated emission replaces the rows instead of
                // adding duplicates.
                contactInfo.socialLinks.forEachIndexed { index, link ->
                    val socialBinding = SocialLinkBinding.inflate(
                        fragment.layoutInflater,
                        socialLinks
                    ).also { b ->
                        b.image.imageTintList = ThemeColors.tintList()
                        // A link with no icon falls back to the GENERAL_SOCIAL image.
                        b.image.setImageResource((link.icon ?: Icon.GENERAL_SOCIAL).imageRes)
                        b.label.text = link.value

                        // Only the last row hides its divider: with three links, indices 0 and 1
                        // keep theirs and index 2 does not.
                        b.divider.isGone = index == contactInfo.socialLinks.lastIndex

                        // Each listener captures its own link, so a tap opens the link for that
                        // row.
                        b.root.setOnClickListener { fragment.openSocialLink(link) }
                    }
                }

                // Action
                actionButton.setOnClickListener { fragment.onActionClicked(contactInfo) }
                // The click listener is always set, but the button shows only when website is
                // non-null.
                actionButton.isVisible = contactInfo.website != null

                // Hide loader, show content
                loader.isVisible = false
                // A null emission leaves the loader and content as they were.
                content.isVisible = true
            }
        }
    }
}
