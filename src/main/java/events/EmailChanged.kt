package events

/** The e-mail address a settings sub-screen returned (o0.b_2 kind 6). */
class EmailChanged(val email: String)
