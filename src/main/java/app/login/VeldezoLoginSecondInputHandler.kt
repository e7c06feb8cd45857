/*
 * Forwards each password string it receives to the fragment's view model through setPassword.
 */
package app.login

import nu.veldezo.sportid.login.MaterialLoginFragment

class VeldezoLoginSecondInputHandler(private val fragment: MaterialLoginFragment) : (String) -> Unit {
    override operator fun invoke(password: String): Unit = with(fragment) {
        viewModel.setPassword(password)
    }
}
