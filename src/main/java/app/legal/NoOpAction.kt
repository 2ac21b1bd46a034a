/*
 * Zero-argument callback that does nothing, for slots needing a placeholder action.
 */
package app.legal

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        return
    }
}
