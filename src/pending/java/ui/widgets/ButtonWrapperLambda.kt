/*
 * Holds every argument of one ShopComponents.ActionButton call and replays it on each invocation,
 * so the button can be recomposed from these captured values alone. The changed argument passed to
 * invoke is ignored. The flag words come from the stored changedFlags and changedFlags1, each run
 * through updateChangedFlags, and defaultFlags is passed on unchanged.
 */
package ui.widgets

import app.shop.ui.ShopComponents
import border.BorderSpec
import composition.ComposeRuntime
import composition.UiComposer
import interaction.InteractionState
import layouts.ContentPadding
import modifiers.UiModifier
import text.TextStyleConfig
import kotlin.jvm.internal.Lambda

// Recomposes the action button with the captured arguments.
class ButtonWrapperLambda(
    val modifier: UiModifier,
    val text: String,
    val backgroundColor: Long,
    val contentColor: Long,
    val colors: ContentPadding,
    val focusedColor: Long,
    val disabledColor: Long,
    val textStyle: TextStyleConfig,
    val iconColor: Long,
    val leadingIconRes: Int?,
    val trailingIconRes: Int?,
    val enabled: Boolean,
    val selected: Boolean,
    val interactionSource: InteractionState,
    val elevation: BorderSpec?,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // The lowest bit is forced on in the first flag word before updateChangedFlags. For
        // example, stored 6 becomes 7. changedFlags1 is processed without that bit.
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        val flags1 = ComposeRuntime.updateChangedFlags(changedFlags1)
        ShopComponents.ActionButton(
            modifier,
            text,
            backgroundColor,
            contentColor,
            colors,
            focusedColor,
            disabledColor,
            textStyle,
            iconColor,
            leadingIconRes,
            trailingIconRes,
            enabled,
            selected,
            interactionSource,
            elevation,
            onClick,
            composer,
            flags,
            flags1,
            defaultFlags
        )
    }
}
