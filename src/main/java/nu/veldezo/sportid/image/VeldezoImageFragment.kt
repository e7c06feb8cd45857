/*
 * Shows a circular-avatar variant of the image-picking screen that shares ImageViewModel with its
 * host activity, cast to ActivityBridge. Arguments supply a Type for the texts, the submit label
 * and the background, plus an optional Customization colour. Gallery picks are forwarded to the
 * view model. Its imageUrl value is drawn into the avatar through loadCircularAvatar, whose
 * callback then toggles the prompt and reset controls. A close button pops the back stack through
 * the activity.
 */
package nu.veldezo.sportid.image

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.boslandtrail2021.R
import app.data.repository.KoinProvider
import model.Customization
import nu.veldezo.sportid.databinding.FragmentVeldezoImageBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import util.viewBinding

class VeldezoImageFragment : Fragment(R.layout.fragment_veldezo_image), KoinComponent {

    private val binding by viewBinding(FragmentVeldezoImageBinding::bind)
    private val viewModel: ImageViewModel by sharedViewModel()

    /**
     * If the arguments are missing, or "type" is absent or not an ImageViewModel.Type, this throws
     * on first use in onViewCreated.
     */
    private val type by lazy { requireArguments().getSerializable("type") as ImageViewModel.Type }
    /**
     * A missing Customization falls back to a default instance, and only a non-null color applies
     * tints.
     */
    private val customization by lazy { requireArguments().getParcelable<Customization>("extra_customization") ?: Customization() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Customizations
        customization.color?.let {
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

            // Unlike the image-only layout, the skip text here is tinted along with reset.
            listOf(binding.reset, binding.skip).forEach {
                it.setTextColor(colorInt)
            }
        }

        binding.closeImageButton.setOnClickListener {
            (requireActivity() as ActivityBridge).popBackStack()
        }

        binding.circleOverlay.setOnClickListener { selectImage() }

        binding.selectAndStartButton.apply {
            setText(type.submit)
            setOnClickListener { selectImage(startActivity = true) }
        }

        binding.skip.setOnClickListener {
            viewModel.navigateImage()
        }

        binding.reset.setOnClickListener {
            // The avatar is cleared locally before the view model resets, so the circle empties
            // without waiting for the observer.
            binding.avatar.loadCircularAvatar(null, binding.circleBackground)
            viewModel.resetImage()
        }

        viewModel.selectedImage.observe(viewLifecycleOwner) {
            // The avatar view is what gets passed, so the view model applies the chosen image to
            // the circle.
            viewModel.setImage(requireContext(), it, binding.avatar, type)
        }

        viewModel.imageUrl.observe(viewLifecycleOwner) { url ->
            binding.apply {
                // showImageElements runs in the callback that loadCircularAvatar receives, not
                // before it is called.
                avatar.loadCircularAvatar(url, circleBackground) {
                    showImageElements(url)
                }
            }
        }
    }

    /**
     * 512 is passed unchanged to the activity. Only data is forwarded, and the resultCode is
     * ignored.
     */
    private fun selectImage(startActivity: Boolean = false) {
        (requireActivity() as ActivityBridge).requestGalleryImage(512, onSelected = { data: Intent?, resultCode: Int ->
            viewModel.selectImage(data, startActivity)
        })
    }

    /**
     * With a null url, the Type's background, title, subtitle, submit button, skip text and camera
     * icon are shown, and reset is kept invisible. Otherwise the texts and buttons are removed
     * with gone and reset is shown.
     */
    private fun showImageElements(url: String?) {
        when (url) {
            null -> {
                binding.apply {
                    backgroundImage.setImageResource(type.backgroundResId)
                    title.text = getString(type.title)
                    title.visible()
                    subtitle.text = getString(type.subtitle)
                    subtitle.visible()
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
                    binding.subtitle.gone()
                    binding.selectAndStartButton.gone()
                    binding.skip.gone()
                    binding.reset.visible()
                }
            }
        }
    }

    /**
     * The Koin instance for this component comes from KoinProvider.
     */
    override fun getKoin(): Koin = KoinProvider.get()

    companion object
}
