/*
 * Provides shared do-nothing callbacks; the five instances differ only in the kind they store.
 */
package app.download.ui

internal class NoOpAction(
    private val kind: Int
) : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val CONTINUE_ACTION = NoOpAction(0)
        val CLOSE_ACTION = NoOpAction(1)
        val RETRY_ACTION = NoOpAction(2)
        val DISMISS_ACTION = NoOpAction(3)
        val REFRESH_ACTION = NoOpAction(4)
    }
}
