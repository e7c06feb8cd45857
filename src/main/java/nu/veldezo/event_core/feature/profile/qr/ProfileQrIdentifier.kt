package nu.veldezo.event_core.feature.profile.qr

import nu.veldezo.event_core.data.model.Profile

/** The text shared for a profile's QR code: its pin code, else its participant id. */
internal val Profile.qrIdentifier: String?
    get() = validationCode ?: participant?.id?.toString()
