package recycler

/** A view holder that lets go of its content when it is recycled. */
interface Clearable {
    fun unbind()
}
