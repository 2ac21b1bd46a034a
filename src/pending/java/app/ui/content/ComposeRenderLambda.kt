/*
 * Re-runs renderer.render with every argument captured at construction. changedFlags gets its
 * lowest bit set before updateChangedFlags, so 6 becomes 7, while defaultFlags passes through
 * unchanged. The changed argument is ignored.
 */
package app.ui.content

import interaction.InteractionSourceImpl
import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import runtime.ComposerHandle
import ui.UiModifier

/**
 * Restart lambda that re-invokes [renderer] with the updated changed flags.
 */
class ComposeRenderLambda(
    val renderer: ComposeRenderer,
    val interactionSource: InteractionSourceImpl,
    val modifier: UiModifier,
    val colors: RenderColors,
    val enabled: Boolean,
    val colorValue: Long,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {

    override fun invoke(composer: ComposerHandle, changed: Int) {
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        val isEnabled = enabled
        val color = colorValue
        renderer.render(interactionSource, modifier, colors, isEnabled, color, composer, flags, defaultFlags)
    }
}
