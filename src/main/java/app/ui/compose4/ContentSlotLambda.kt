/*
 * The private constructor limits instances to the two companion values, kinds 0 and 1, each
 * invoked as a composable.
 */
package app.ui.compose4

import androidx.compose.runtime.Composable

class ContentSlotLambda private constructor(private val kind: Int) {
    @Composable operator fun invoke() { when (kind) { 0 -> {}; else -> {} } }
    companion object {
        val contentInstance = ContentSlotLambda(0)
        val previewInstance = ContentSlotLambda(1)
    }
}
