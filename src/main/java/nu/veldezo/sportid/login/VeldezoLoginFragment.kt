package nu.veldezo.sportid.login

/** The other login screen name: the same screen. */
typealias VeldezoLoginFragment = MaterialLoginFragment
