package app.login

import nu.veldezo.sportid.login.VeldezoLoginFragment

/**
 * Forwards each text change of the first field to the username.
 */
class VeldezoLoginInputHandler(private val fragment: VeldezoLoginFragment) : (String) -> Unit {
    override operator fun invoke(username: String): Unit = with(fragment) {
        viewModel.setUsername(username)
    }
}
