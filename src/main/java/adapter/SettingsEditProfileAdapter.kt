/*
 * Shows seven fixed edit-profile rows, each an icon tinted with the theme colours and a title, and
 * routes taps to the listener. The shared settings row layout is used, so its toggle is hidden
 * here. A tap passes the row's navigation destination id to onFieldClick, or calls onPhotoClick
 * for the row that has none.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.boslandtrail2021.R
import listener.SettingsEditProfileAdapterListener
import nu.veldezo.event_core.databinding.ListItemSettingsBinding
import theme.ThemeColors

/**
 * The fixed rows of the edit-profile screen; a row without destination is the photo row.
 */
class SettingsEditProfileAdapter(
    private val listener: SettingsEditProfileAdapterListener,
) : RecyclerView.Adapter<SettingsEditProfileAdapter.RowHolder>() {

    /**
     * destination is a navigation id; null sends the tap to onPhotoClick instead of onFieldClick.
     */
    class Row(@DrawableRes val icon: Int, @StringRes val title: Int, @IdRes val destination: Int?)

    class RowHolder(val binding: ListItemSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The order here is the order on screen; getItemCount and onBindViewHolder index straight into
     * this list, so a new row needs only an entry here.
     */
    private val rows = listOf(
        Row(R.drawable.ic_camera, R.string.edit_profile_photo, null),
        Row(R.drawable.ic_profile, R.string.edit_profile_name, R.id.settingsEditProfileNameFragment),
        Row(R.drawable.ic_newsletter, R.string.edit_profile_email, R.id.settingsEditProfileEmailFragment),
        Row(R.drawable.ic_private_eye, R.string.edit_profile_password, R.id.settingsEditProfilePasswordFragment),
        Row(R.drawable.flag_globe, R.string.edit_profile_country, R.id.settingsEditProfileCountryFragment),
        Row(R.drawable.ic_participants, R.string.edit_profile_role, R.id.settingsEditProfileRoleFragment),
        Row(R.drawable.ic_flag, R.string.start_number_title, R.id.settingsEditProfileStartNumberFragment),
    )

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(ListItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        holder.binding.icon.setImageResource(row.icon)
        // Set on every bind, so rows take the tint ThemeColors gives at that moment.
        holder.binding.icon.imageTintList = ThemeColors.tintList()
        holder.binding.title.setText(row.title)
        holder.binding.toggle.isVisible = false
        holder.binding.root.setOnClickListener {
            if (row.destination == null) listener.onPhotoClick() else listener.onFieldClick(row.destination)
        }
    }
}
