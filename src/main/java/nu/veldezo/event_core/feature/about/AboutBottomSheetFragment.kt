package nu.veldezo.event_core.feature.about

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.boslandtrail2021.R
import app.config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import java.time.Year
import javax.inject.Inject
import nu.veldezo.event_core.databinding.FragmentAboutBottomSheetBinding
import util.viewBinding

@AndroidEntryPoint
class AboutBottomSheetFragment : Hilt_AboutBottomSheetFragment(R.layout.fragment_about_bottom_sheet) {

    @Inject
    lateinit var configBridge: ConfigBridge

    private val binding by viewBinding(FragmentAboutBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the container's layout animations from also animating its parent views, so content
        // that changes size does not animate the whole sheet.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.version.text = getString(R.string.about_version, configBridge.versionName())
        binding.build.text = getString(R.string.about_build, configBridge.versionCode())
        binding.copyright.text = getString(R.string.about_copyright, Year.now().value)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass ever returns a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            // With skipCollapsed set and the state set to STATE_EXPANDED, the sheet opens at full
            // height and, when dragged down, hides instead of stopping at a collapsed peek.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetDialog
    }
}
