/*
 * Holds every argument of one actionButton call and replays it on each invocation, so the button
 * can be recomposed from these captured values alone. The changed argument passed to invoke is
 * ignored. The two stored flag words pass through updateChangedFlags, and defaultFlags is
 * forwarded unchanged. The argument order matches the constructor fields one for one.
 */
package ui.widgets

import app.ui.components.actionButton
import border.BorderSpec
import composition.ComposeRuntime
import composition.UiComposer
import interaction.InteractionState
import modifiers.UiModifier
import text.TextStyleConfig
import kotlin.jvm.internal.Lambda

// Recomposes the action button with the captured arguments.
class RecomposeDelegateLambda(
    val modifier: UiModifier,
    val label: String,
    val leadingIconRes: Int?,
    val trailingIconRes: Int?,
    val containerColor: Long,
    val contentColor: Long,
    val borderColor: Long,
    val focusedColor: Long,
    val disabledColor: Long,
    val textStyle: TextStyleConfig,
    val enabled: Boolean,
    val interactionSource: InteractionState,
    val elevation: BorderSpec?,
    val onClick: () -> Unit,
    val selected: Boolean,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // The lowest bit is forced on only in the first flag word. For example, stored 8 becomes
        // 9. changedFlags1 is processed as stored.
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        val flags1 = ComposeRuntime.updateChangedFlags(changedFlags1)
        actionButton(
            modifier,
            label,
            leadingIconRes,
            trailingIconRes,
            containerColor,
            contentColor,
            borderColor,
            focusedColor,
            disabledColor,
            textStyle,
            enabled,
            interactionSource,
            elevation,
            onClick,
            selected,
            composer,
            flags,
            flags1,
            defaultFlags
        )
    }
}
