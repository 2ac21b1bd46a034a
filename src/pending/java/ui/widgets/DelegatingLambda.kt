/*
 * Replays one ListItemViews.clickableButton call with the captured modifiers, index and click
 * handler. It ignores the changed argument and derives the flag word from changedFlags.
 */
package ui.widgets

import app.ui.list.ListItemViews
import composition.ComposeRuntime
import composition.UiComposer
import modifiers.UiModifier
import kotlin.jvm.internal.Lambda

// Recomposes the list item button with the captured arguments.
class DelegatingLambda(
    val modifier: UiModifier,
    val contentModifier: UiModifier,
    val index: Int,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // The lowest bit is forced on before updateChangedFlags. For example, stored 2 becomes 3.
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        ListItemViews.clickableButton(
            modifier,
            contentModifier,
            index,
            onClick,
            composer,
            flags,
            defaultFlags
        )
    }
}
