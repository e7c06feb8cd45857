/*
 * Shows a screen for picking an image, styled by a Type and an optional Customization colour taken
 * from the fragment arguments. Tapping the circle or the submit button asks the host activity,
 * cast to ActivityBridge, for a gallery image, and the returned Intent goes to the shared
 * ImageViewModel. The fragment observes two LiveData values from that view model. selectedImage is
 * passed back to setImage along with the background view. imageUrl is loaded with Coil, which
 * switches between the prompt controls and the reset control.
 */
package nu.veldezo.sportid.image

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import coil.load
import com.mylaps.eventapp.boslandtrail2021.R
import app.data.repository.KoinProvider
import model.Customization
import nu.veldezo.sportid.databinding.FragmentMaterialImageBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import util.viewBinding

class MaterialImageFragment : Fragment(R.layout.fragment_material_image), KoinComponent {

    private val binding by viewBinding(FragmentMaterialImageBinding::bind)
    private val viewModel: ImageViewModel by sharedViewModel()

    /**
     * requireArguments throws if there are no arguments, and the cast fails if "type" is missing
     * or has the wrong class. Because the property is lazy, both happen on first use in
     * onViewCreated.
     */
    private val type by lazy { requireArguments().getSerializable("type") as ImageViewModel.Type }
    /**
     * When no Customization is passed, a default-constructed one is used, and only a non-null
     * color leads to the tinting below.
     */
    private val customization by lazy { requireArguments().getParcelable<Customization>("extra_customization") ?: Customization() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Customizations
        customization.color?.let {
            // The same colour int tints the icon, the button background and the loader, and sets
            // the reset text colour.
            val colorInt = it.toInt()
            val colorStateList = ColorStateList.valueOf(colorInt)

            listOf(binding.cameraIcon).forEach {
                it.imageTintList = colorStateList
            }

            listOf(binding.selectAndStartButton).forEach {
                it.backgroundTintList = colorStateList
            }

            listOf(binding.selectAndStartLoader).forEach {
                it.indeterminateTintList = colorStateList
            }

            listOf(binding.reset).forEach {
                it.setTextColor(colorInt)
            }
        }

        binding.circleContainer.setOnClickListener { selectImage() }

        binding.selectAndStartButton.apply {
            setText(type.submit)
            // Unlike the circle tap, this passes startActivity = true through to
            // viewModel.selectImage.
            setOnClickListener { selectImage(startActivity = true) }
        }

        binding.skip.setOnClickListener {
            viewModel.navigateImage()
        }

        binding.reset.setOnClickListener {
            viewModel.resetImage()
        }

        viewModel.selectedImage.observe(viewLifecycleOwner) {
            // The view model receives the background view and the Type, so it decides how the
            // chosen image is applied.
            viewModel.setImage(requireContext(), it, binding.backgroundImage, type)
        }

        viewModel.imageUrl.observe(viewLifecycleOwner) { url ->
            binding.apply {
                backgroundImage.load(url) {
                    crossfade(true)
                    // onStart runs when the request begins, so the controls switch even if the
                    // load later fails. On failure only the drawable is replaced, with the
                    // placeholder.
                    target(
                        onStart = {
                            showImageElements(url)
                        },
                        onSuccess = {
                            backgroundImage.setImageDrawable(it)
                        },
                        onError = {
                            backgroundImage.setImageResource(R.drawable.image_placeholder)
                        }
                    )
                }
            }
        }
    }

    /**
     * Only the returned Intent reaches the view model. The resultCode is ignored.
     */
    private fun selectImage(startActivity: Boolean = false) {
        (requireActivity() as ActivityBridge).requestGalleryImage(512, onSelected = { data: Intent?, resultCode: Int ->
            viewModel.selectImage(data, startActivity)
        })
    }

    /**
     * A null url means no image is set. The prompt, submit button, skip text and camera icon are
     * shown, and reset stays invisible but still takes up space. Any other url hides the prompts
     * with gone and shows reset.
     */
    private fun showImageElements(url: String?) {
        when (url) {
            null -> {
                binding.apply {
                    title.text = getString(type.title)
                    title.visible()
                    selectAndStartButton.visible()
                    skip.text = getString(type.skipString)
                    skip.visible()
                    cameraIcon.visible()
                    reset.invisible()
                }
            }
            else -> {
                binding.apply {
                    binding.title.gone()
                    binding.selectAndStartButton.gone()
                    binding.skip.gone()
                    binding.reset.visible()
                }
            }
        }
    }

    /**
     * Koin lookups made through this component use the instance held by KoinProvider.
     */
    override fun getKoin(): Koin = KoinProvider.get()

    companion object
}
