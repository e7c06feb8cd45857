package tracking

/** An event that Sender can log. */
interface TrackingEvent
