/*
 * Keeps the old and new password fields written into ChangePasswordViewModel as they are typed, so
 * save() works on whatever was last entered. The view model's loading stream disables the button
 * and shows the progress view. A changed emission shows a toast and leaves the screen through
 * navigateUp. All three observers are tied to viewLifecycleOwner, so they stop when the view is
 * destroyed.
 */
package nu.veldezo.sportid.password.change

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
import app.ui.observer.ResultObserver
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.sportid.databinding.FragmentMaterialChangePasswordBinding
import util.viewBinding

/**
 * Changes the SportID password and goes back once the server took it.
 */
class MaterialChangePasswordFragment : Fragment(R.layout.fragment_material_change_password) {

    val binding by viewBinding(FragmentMaterialChangePasswordBinding::bind)
    /**
     * The factory builds the view model with the single argument returned by
     * KoinProvider.get().get().
     */
    val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory { initializer { ChangePasswordViewModel(KoinProvider.get().get()) } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.oldPassword.doAfterTextChanged { viewModel.oldPassword = it.toString() }
        binding.newPassword.doAfterTextChanged { viewModel.newPassword = it.toString() }
        binding.saveButton.setOnClickListener { viewModel.save() }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Disabling the button while loading keeps a second tap from starting another save
            // before the first one returns.
            binding.saveButton.isEnabled = !it
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner, ResultObserver(this, 3))
        viewModel.changed.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.change_password_done, Toast.LENGTH_LONG).show()
            findNavController().navigateUp()
        }
    }
}
