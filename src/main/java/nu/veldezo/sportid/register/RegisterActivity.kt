package nu.veldezo.sportid.register

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.data.repository.KoinProvider
import viewmodel.RegisterViewModel

/**
 * Creates a SportID account (the register form) and finishes once the session holds the token.
 */
class RegisterActivity : AppCompatActivity() {

    @JvmField
    val viewModel: Lazy<RegisterViewModel> = viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MaterialRegisterFragment()).commit()
        }
        viewModel.value.registered.observe(this) { finish() }
    }

    companion object {
        const val MARKER = 0

        // The register fragments share the activity's view model
        val factory = viewModelFactory {
            initializer { RegisterViewModel(createSavedStateHandle(), KoinProvider.get().get()) }
        }
    }
}
