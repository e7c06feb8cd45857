package events

/** The e-mail address a settings sub-screen returned (callbacks.ScreenCallback kind 6). */
class EmailChanged(val email: String)
