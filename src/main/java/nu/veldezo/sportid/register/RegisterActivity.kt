package nu.veldezo.sportid.register

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.data.repository.KoinProvider
import nu.veldezo.sportid.image.ImageActivity
import callbacks.ScreenCallback
import viewmodel.RegisterViewModel

/**
 * Creates a SportID account (the register form), then lets the user pick the account picture and
 * finishes with the e-mail address.
 */
class RegisterActivity : AppCompatActivity() {

    /**
     * value creates the shared view model on first access.
     */
    @JvmField
    val viewModel: Lazy<RegisterViewModel> = viewModels { factory }

    // After registering, the account picture is picked; its result hands "extra_email" back
    private val imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScreenCallback(this, MARKER) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First creation only; afterwards the fragment manager restores the form.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MaterialRegisterFragment()).commit()
        }
        // Each emission of registered starts the picture screen with the email from the saved
        // state.
        viewModel.value.registered.observe(this) {
            imageLauncher.launch(Intent(this, ImageActivity::class.java).putExtra("extra_email", viewModel.value.state.get<String>("email")))
        }
    }

    companion object {
        const val MARKER = 0

        // The register fragments share the activity's view model
        val factory = viewModelFactory {
            // createSavedStateHandle needs the creation extras that viewModels supplies. Fragments
            // use this same factory with the activity's store, so they get this instance.
            initializer { RegisterViewModel(createSavedStateHandle(), KoinProvider.get().get()) }
        }
    }
}
