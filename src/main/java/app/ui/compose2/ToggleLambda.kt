/*
 * Zero-argument callback that passes onToggle the negation of flag, so true becomes false.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda

class ToggleLambda(
    val onToggle: (Boolean) -> Unit,
    val flag: Boolean,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val newValue = !flag
        onToggle(newValue)
    }
}
