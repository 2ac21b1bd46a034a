/*
 * Supplies four shared no-argument actions whose invoke does nothing, for places that require a ()
 * -> Unit callback.
 */
package app.address.ui

/**
 * Actions that do nothing when invoked.
 */
internal class PlaceholderAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        val FIRST = PlaceholderAction(0)
        val SECOND = PlaceholderAction(1)
        val THIRD = PlaceholderAction(2)
        val FOURTH = PlaceholderAction(3)
    }
}
