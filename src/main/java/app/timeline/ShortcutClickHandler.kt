/*
 * Resolves a clicked position to the adapter's item and passes it to the adapter's onItemClick.
 */
package app.timeline

class ShortcutClickHandler(
    private val adapter: ShortcutAdapter,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        adapter.onItemClick(adapter.getItem(position))
    }
}
