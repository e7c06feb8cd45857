package contact

import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import util.externalLink

/** Opens the social link's address. */
fun ContactBottomSheetFragment.openSocialLink(link: ContactInfo.SocialLink) = externalLink(link.value)

/** The action button opens the organisation's website. */
fun ContactBottomSheetFragment.onActionClicked(contactInfo: ContactInfo) = externalLink(contactInfo.website)
