/*
 * Logs in with the typed email and password. Text changes go to two input handlers, and the button
 * starts LoginViewModel.login. The view then reacts to loading, error, sent and loggedIn from that
 * view model. The view model belongs to this fragment, and its repository comes from Koin.
 */
package nu.veldezo.sportid.login

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.data.repository.KoinProvider
import app.login.MaterialLoginInputHandler
import app.login.MaterialLoginSecondInputHandler
import app.ui.observer.ResultObserver
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.sportid.databinding.FragmentMaterialLoginBinding
import util.viewBinding

/**
 * Logs in to the SportID account and goes back once the session holds the token.
 */
class MaterialLoginFragment : Fragment(R.layout.fragment_material_login) {

    val binding by viewBinding(FragmentMaterialLoginBinding::bind)
    /**
     * Koin's get() resolves the repository from the type LoginViewModel's constructor expects; the
     * factory runs only when this fragment has no LoginViewModel yet.
     */
    val viewModel: LoginViewModel by viewModels { viewModelFactory { initializer { LoginViewModel(KoinProvider.get().get()) } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val onUsername = MaterialLoginInputHandler(this)
        val onPassword = MaterialLoginSecondInputHandler(this)
        binding.email.doAfterTextChanged { onUsername(it.toString()) }
        binding.password.doAfterTextChanged { onPassword(it.toString()) }
        binding.loginButton.setOnClickListener { viewModel.login() }

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again for the next view. Only loginButton is disabled while loading;
        // forgotPassword and resendVerification stay clickable.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loginButton.isEnabled = !it
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner, ResultObserver(this, 2))
        binding.forgotPassword.setOnClickListener { viewModel.resetPassword() }
        binding.resendVerification.setOnClickListener { viewModel.resendVerification() }
        viewModel.sent.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        viewModel.loggedIn.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }
}
