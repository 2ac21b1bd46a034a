/*
 * Holds the arguments of one ProductViews.renderClickableCard call and replays it on each
 * invocation. The changed argument passed to invoke is ignored. A single flag word, built from
 * changedFlags, is passed along with the unchanged defaultFlags.
 */
package ui.widgets

import app.productui.ProductViews
import composition.ComposeRuntime
import composition.UiComposer
import interaction.InteractionState
import layouts.ContentPadding
import modifiers.UiModifier
import kotlin.jvm.internal.Lambda

// Recomposes the clickable card with the captured arguments.
class ContentWrapperLambda(
    val modifier: UiModifier,
    val colors: ContentPadding,
    val interactionSource: InteractionState,
    val backgroundColor: Long,
    val elevation: Int,
    val contentColor: Long,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // The lowest bit is forced on before updateChangedFlags. For example, stored 0 becomes 1.
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        ProductViews.renderClickableCard(
            modifier,
            colors,
            interactionSource,
            backgroundColor,
            elevation,
            contentColor,
            enabled,
            onClick,
            composer,
            flags,
            defaultFlags
        )
    }
}
