/*
 * Forwards each username string it receives to the fragment's view model through setUsername.
 */
package app.login

import nu.veldezo.sportid.login.MaterialLoginFragment

class MaterialLoginInputHandler(private val fragment: MaterialLoginFragment) : (String) -> Unit {
    override operator fun invoke(username: String): Unit = with(fragment) {
        viewModel.setUsername(username)
    }
}
