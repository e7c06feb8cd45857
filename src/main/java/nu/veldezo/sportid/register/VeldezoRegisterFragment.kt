/*
 * Runs the same register flow as MaterialRegisterFragment on the Veldezo layout. Typed values go
 * into the shared RegisterViewModel's state under the same keys, the birth date and country inputs
 * use the shared pickBirthDate and showCountryMenu, and the button calls register(). This form has
 * no e-mail permission switch and wires the Veldezo observer and listener classes instead. The
 * birth date error is handed over as a resource id rather than resolved here.
 */
package nu.veldezo.sportid.register

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.sportid.databinding.FragmentVeldezoRegisterBinding
import register.ui.VeldezoRegisterAgeCheckListener
import register.ui.VeldezoRegisterAgeObserver
import register.ui.VeldezoRegisterButtonObserver
import register.ui.VeldezoRegisterCountryListener
import register.ui.VeldezoRegisterErrorObserver
import register.ui.VeldezoRegisterTextObserver
import util.viewBinding
import viewmodel.RegisterViewModel

/**
 * The register form with the Veldezo fields (errors given as string resources).
 */
class VeldezoRegisterFragment : Fragment(R.layout.fragment_veldezo_register) {

    val binding by viewBinding(FragmentVeldezoRegisterBinding::bind)
    /**
     * The activity scope makes this the instance RegisterActivity observes, so a successful
     * register() here triggers the picture step there.
     */
    val viewModel: RegisterViewModel by activityViewModels { RegisterActivity.factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The state keys match the Material form. RegisterActivity reads "email" from this same
        // state.
        binding.firstName.doAfterTextChanged { viewModel.state["first_name"] = it.toString() }
        binding.lastName.doAfterTextChanged { viewModel.state["last_name"] = it.toString() }
        binding.email.doAfterTextChanged { viewModel.state["email"] = it.toString() }
        binding.password.doAfterTextChanged { viewModel.state["password"] = it.toString() }
        binding.birthDateInput.setOnClickListener { pickBirthDate(it, viewModel) }
        // The listener receives the chosen MenuItem, whose itemId is the index of that country in
        // viewModel.countries.
        binding.countryInput.setOnClickListener { showCountryMenu(it, viewModel, VeldezoRegisterCountryListener(this)) }
        binding.ageCheck.setOnCheckedChangeListener(VeldezoRegisterAgeCheckListener(this))
        binding.registerButton.setOnClickListener { viewModel.register() }

        viewModel.birthDate.observe(viewLifecycleOwner, VeldezoRegisterAgeObserver(this, 0))
        viewModel.showAgePermission.observe(viewLifecycleOwner, VeldezoRegisterAgeObserver(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, VeldezoRegisterButtonObserver(this, 0))
        viewModel.lastNameError.observe(viewLifecycleOwner, VeldezoRegisterButtonObserver(this, 1))
        viewModel.emailError.observe(viewLifecycleOwner, VeldezoRegisterErrorObserver(this, 0))
        viewModel.passwordError.observe(viewLifecycleOwner, VeldezoRegisterErrorObserver(this, 1))
        viewModel.firstNameError.observe(viewLifecycleOwner, VeldezoRegisterTextObserver(this, 0))
        viewModel.country.observe(viewLifecycleOwner, VeldezoRegisterTextObserver(this, 1))
        // The nullable string resource id goes to birthDateField.setError unresolved; null clears
        // the error.
        viewModel.birthDateError.observe(viewLifecycleOwner) { binding.birthDateField.setError(it) }
    }
}
