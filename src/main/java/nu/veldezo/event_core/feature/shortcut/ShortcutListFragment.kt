package nu.veldezo.event_core.feature.shortcut

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.boslandtrail2021.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentShortcutListBinding
import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment
import routing.Navigator
import shortcuts.ShortcutListAdapter
import shortcuts.ShortcutSpacingItemDecoration
import theme.ThemeColors
import util.viewBinding

/**
 * Lists an event's shortcuts; tapping one opens its detail sheet.
 */
@AndroidEntryPoint
class ShortcutListFragment :
    Hilt_ShortcutListFragment(R.layout.fragment_shortcut_list) {

    private val binding by viewBinding(FragmentShortcutListBinding::bind)

    private val viewModel: ShortcutListViewModel by viewModels()

    private val navigator = Navigator(this)

    private lateinit var adapter: ShortcutListAdapter

    /**
     * super.onViewCreated is not called here, unlike in the detail sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracks the screen view before any views are set up.
        viewModel.analytics.trackView()

        binding.back.setOnClickListener { requireActivity().onBackPressed() }

        // Apply theme color
        binding.loader.indeterminateTintList = ThemeColors.tintList()
        binding.background.backgroundTintList = ThemeColors.tintList()
        binding.faqImage.imageTintList = ThemeColors.tintList()
        binding.shareButton.apply {
            setIconTint(ThemeColors.tintList())
            setTextColor(ThemeColors.tintList())
        }

        // Setup recyclerview
        adapter = ShortcutListAdapter(
            onClickListener = {
                // A FAQ entry (its id is the article's) opens the FAQ sheet.
                if (it.type == "faq") {
                    navigator.show(FaqArticleBottomSheetFragment().apply { arguments = bundleOf("articleId" to it.id) })
                    return@ShortcutListAdapter
                }
                val dialog = ShortcutDetailBottomSheetFragment().apply {
                    // The tapped shortcut's id is passed under the key "id", which the detail
                    // sheet's side must read with the same key.
                    arguments = bundleOf(
                        "id" to it.id
                    )
                }
                navigator.show(dialog)
            }
        )

        // The spacing decoration is added before the adapter is attached, so the first layout
        // already uses it.
        binding.recycler.addItemDecoration(
            ShortcutSpacingItemDecoration(this)
        )

        binding.recycler.adapter = adapter

        // Show the loading state
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loader.isVisible = it
        }

        // Handle shortcuts
        viewModel.shortcuts.observe(viewLifecycleOwner) {
            // submitList lets the adapter diff the new list against the old one rather than
            // rebuilding every row.
            adapter.submitList(it)
        }
    }
}
