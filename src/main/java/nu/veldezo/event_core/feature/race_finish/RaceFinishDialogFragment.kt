/*
 * Shows a finish dialog for one participant. The participant id arrives through RaceFinishArgs and
 * is handed to the view model in onCreate, which loads that participant. The view then observes
 * the participant to fill in the race name and finish time. Share sends the displayed finish time
 * as plain text through a chooser, analyze navigates up, and close dismisses the dialog.
 */
package nu.veldezo.event_core.feature.race_finish

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import args.RaceFinishArgs
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.doOnLayout
import util.viewBinding
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentRaceFinishDialogBinding
import theme.ThemeColors

@AndroidEntryPoint
class RaceFinishDialogFragment : Hilt_RaceFinishDialogFragment(R.layout.fragment_race_finish_dialog) {

    private val binding by viewBinding(FragmentRaceFinishDialogBinding::bind)
    private val navController by lazyNavController()
    private val viewModel: RaceFinishViewModel by viewModels()

    private val args: RaceFinishArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.participantId.value = args.participantId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this dialog tracks the view again.
        viewModel.analytics.trackView()

        binding.close.setOnClickListener { dismiss() }
        binding.analyzeButton.setTextColor(ThemeColors.primaryColor())
        binding.analyzeButton.setOnClickListener { navController.navigateUp() }
        binding.shareButton.setText(ThemeColors.shareButtonStyle().buttonTextRes)
        binding.shareButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, binding.finishTime.text)
            startActivity(Intent.createChooser(intent, null))
        }

        // The confetti is shown only once the view has been laid out; doOnLayout runs at once if
        // layout has already happened.
        binding.confetti.doOnLayout {
            binding.confetti.visibility = View.VISIBLE
        }

        // A null participant clears both fields, because the safe calls give null text.
        viewModel.participant.observe(viewLifecycleOwner) {
            binding.raceName.text = it?.race?.name
            binding.finishTime.text = it?.timeText()
        }
    }
}
