/*
 * Holds every argument of one CategoryComposables.ActionButton call and replays it on each
 * invocation, so the button can be recomposed from these captured values. The changed argument
 * passed to invoke is ignored. The two stored flag words are run through updateChangedFlags, and
 * defaultFlags is passed on unchanged. The argument order matches the constructor, with colors
 * placed after onClick.
 */
package ui.widgets

import app.payment.CategoryComposables
import composition.ComposeRuntime
import composition.UiComposer
import interaction.InteractionState
import layouts.ContentPadding
import modifiers.UiModifier
import text.TextStyleConfig
import kotlin.jvm.internal.Lambda

// Recomposes the category action button with the captured arguments.
class ComponentDelegateLambda(
    val modifier: UiModifier,
    val containerColor: Long,
    val contentColor: Long,
    val borderColor: Long,
    val focusedColor: Long,
    val disabledColor: Long,
    val label: String,
    val textStyle: TextStyleConfig,
    val iconColor: Long,
    val trailingIconRes: Int?,
    val enabled: Boolean,
    val selected: Boolean,
    val interactionSource: InteractionState,
    val onClick: () -> Unit,
    val colors: ContentPadding,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // The lowest bit is forced on only in the first flag word. For example, stored 4 becomes 5
        // before updateChangedFlags. changedFlags1 is processed as stored.
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        val flags1 = ComposeRuntime.updateChangedFlags(changedFlags1)
        CategoryComposables.ActionButton(
            modifier,
            containerColor,
            contentColor,
            borderColor,
            focusedColor,
            disabledColor,
            label,
            textStyle,
            iconColor,
            trailingIconRes,
            enabled,
            selected,
            interactionSource,
            onClick,
            colors,
            composer,
            flags,
            flags1,
            defaultFlags
        )
    }
}
