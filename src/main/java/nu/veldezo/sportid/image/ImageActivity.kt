/*
 * Hosts the image screen. On first creation it places a MaterialImageFragment in the content view,
 * with the type and customization extras from its intent. It serves the fragment as its
 * ActivityBridge: popBackStack finishes the activity and requestGalleryImage opens a content
 * picker. The navigate observer is registered on every creation.
 */
package nu.veldezo.sportid.image

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.data.repository.KoinProvider
import app.ui.observer.ResultObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Hosts the account picture screen; once the picture is uploaded (or skipped) it returns the
 * "extra_email" it was started with, with RESULT_OK.
 */
class ImageActivity : AppCompatActivity(), ActivityBridge, KoinComponent {

    // The same instance the fragment gets through sharedViewModel
    private val viewModel: ImageViewModel by viewModel()

    /**
     * Holds the callback from the latest gallery request; a result that arrives while none is set
     * is dropped.
     */
    private var onSelected: ((Intent?, Int) -> Unit)? = null

    private val gallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSelected?.invoke(it.data, it.resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager restores the fragment itself, and replacing it
        // again would discard that restored fragment's state.
        if (savedInstanceState == null) {
            val fragment = MaterialImageFragment().apply {
                arguments = bundleOf(
                    "type" to (intent.getSerializableExtra("type") ?: ImageViewModel.Type.AVATAR),
                    "extra_customization" to intent.getParcelableExtra("extra_customization"),
                )
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
        viewModel.navigate.observe(this, ResultObserver(this, 1))
    }

    override fun popBackStack() = finish()

    override fun requestGalleryImage(maxSize: Int, onSelected: (Intent?, Int) -> Unit) {
        this.onSelected = onSelected
        gallery.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    override fun getKoin(): Koin = KoinProvider.get()
}
