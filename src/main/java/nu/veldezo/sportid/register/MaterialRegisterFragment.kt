/*
 * Binds the register form to the activity-scoped RegisterViewModel. Each text field writes into
 * the view model's state under a fixed key, the birth date and country inputs open pickBirthDate
 * and showCountryMenu, and the button calls register(). The view model's live data then drive the
 * form through observer classes and one inline lambda. They are all bound to viewLifecycleOwner,
 * so they detach with the view. Because the instance comes from the activity, it is the same one
 * RegisterActivity watches for the registered event.
 */
package nu.veldezo.sportid.register

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mylaps.eventapp.boslandtrail2021.R
import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding
import register.ui.MaterialRegisterAgeCheckListener
import register.ui.MaterialRegisterAgeObserver
import register.ui.MaterialRegisterButtonObserver
import register.ui.MaterialRegisterCountryListener
import register.ui.MaterialRegisterErrorObserver
import register.ui.MaterialRegisterErrorTextObserver
import register.ui.MaterialRegisterPermissionCheckListener
import util.viewBinding
import viewmodel.RegisterViewModel

/**
 * The register form; the activity finishes once the account is made.
 */
class MaterialRegisterFragment : Fragment(R.layout.fragment_material_register) {

    val binding by viewBinding(FragmentMaterialRegisterBinding::bind)
    /**
     * activityViewModels with RegisterActivity.factory returns the activity's instance rather than
     * a fragment-owned one, so the typed values live in the state the activity reads.
     */
    val viewModel: RegisterViewModel by activityViewModels { RegisterActivity.factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each change overwrites the key. RegisterActivity reads "email" back from this state when
        // it launches the picture screen, so that key must keep its spelling.
        binding.firstName.doAfterTextChanged { viewModel.state["first_name"] = it.toString() }
        binding.lastName.doAfterTextChanged { viewModel.state["last_name"] = it.toString() }
        binding.email.doAfterTextChanged { viewModel.state["email"] = it.toString() }
        binding.password.doAfterTextChanged { viewModel.state["password"] = it.toString() }
        // pickBirthDate stores the choice under "date_of_birth" as yyyy-MM-dd. It starts the
        // dialog from the stored date, or from 30 years before today when none is set.
        binding.birthDateInput.setOnClickListener { pickBirthDate(it, viewModel) }
        // Menu item ids are indexes into viewModel.countries. For example, id 2 is the third
        // country in that list.
        binding.countryInput.setOnClickListener { showCountryMenu(it, viewModel, MaterialRegisterCountryListener(this)) }
        binding.ageCheck.setOnCheckedChangeListener(MaterialRegisterAgeCheckListener(this))
        binding.emailPermission.setOnCheckedChangeListener(MaterialRegisterPermissionCheckListener(this))
        binding.registerButton.setOnClickListener { viewModel.register() }

        viewModel.birthDate.observe(viewLifecycleOwner, MaterialRegisterAgeObserver(this, 0))
        viewModel.showAgePermission.observe(viewLifecycleOwner, MaterialRegisterAgeObserver(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, MaterialRegisterButtonObserver(this, 0))
        viewModel.emailError.observe(viewLifecycleOwner, MaterialRegisterButtonObserver(this, 1))
        viewModel.firstNameError.observe(viewLifecycleOwner, MaterialRegisterErrorObserver(this, 0))
        viewModel.lastNameError.observe(viewLifecycleOwner, MaterialRegisterErrorObserver(this, 1))
        viewModel.passwordError.observe(viewLifecycleOwner, MaterialRegisterErrorTextObserver(this, 0))
        viewModel.country.observe(viewLifecycleOwner, MaterialRegisterErrorTextObserver(this, 1))
        // A null resource id clears the layout's error, and any other id is resolved to text with
        // getString.
        viewModel.birthDateError.observe(viewLifecycleOwner) { binding.birthDateLayout.error = it?.let { res -> getString(res) } }
    }
}
