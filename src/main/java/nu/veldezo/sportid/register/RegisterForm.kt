package nu.veldezo.sportid.register

import android.app.DatePickerDialog
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import java.time.LocalDate
import viewmodel.RegisterViewModel

/** Picks the birth date; it is kept as yyyy-MM-dd. */
internal fun pickBirthDate(anchor: View, viewModel: RegisterViewModel) {
    // Reads the stored yyyy-MM-dd date; without one it opens at today minus 30 years.
    val date = viewModel.state.get<String>("date_of_birth")?.let(LocalDate::parse) ?: LocalDate.now().minusYears(30)
    // The dialog counts months from 0 and LocalDate from 1; March is 2 in the dialog and 3 when
    // stored.
    DatePickerDialog(anchor.context, { _, year, month, day ->
        viewModel.state["date_of_birth"] = LocalDate.of(year, month + 1, day).toString()
    }, date.year, date.monthValue - 1, date.dayOfMonth).show()
}

/** The country menu: item ids are the indexes into the view model's countries. */
internal fun showCountryMenu(anchor: View, viewModel: RegisterViewModel, listener: PopupMenu.OnMenuItemClickListener) {
    val popup = PopupMenu(anchor.context, anchor)
    // Both the id and the order are the list index, so the listener can map an item back to its
    // country.
    viewModel.countries.forEachIndexed { index, item -> popup.menu.add(Menu.NONE, index, index, item.country.displayName) }
    popup.setOnMenuItemClickListener(listener)
    popup.show()
}
