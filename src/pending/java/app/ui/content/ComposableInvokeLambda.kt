/*
 * Restarts a composable with values captured when the lambda was made. One private class serves
 * two callers by storing their arguments in shared, loosely typed fields. Each constructor fixes
 * the variant and decides which argument goes into which field, and invoke casts the fields back
 * to the types that variant stored.
 */
package app.ui.content

import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import runtime.ComposerHandle
import screens.ListScreen

/**
 * Restart lambda in two variants: variant 0 re-invokes the slot layout, variant 1 the list screen,
 * each with the updated changed flags.
 */
class ComposableInvokeLambda private constructor(
    private val variant: Int,
    val firstValue: Any?,
    val secondValue: Any?,
    val enabled: Boolean,
    val content: (ComposerHandle, Int) -> Unit,
    val onAction: () -> Unit,
    val extraFunction: Function<*>,
    val changedFlags: Int,
) : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {

    /**
     * Variant 1 keeps title in firstValue, items in secondValue and onSecondaryAction in
     * extraFunction.
     */
    constructor(
        title: String,
        items: List<*>,
        enabled: Boolean,
        content: (ComposerHandle, Int) -> Unit,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        changedFlags: Int,
    ) : this(1, title, items, enabled, content, onAction, onSecondaryAction, changedFlags)

    /**
     * Variant 0 stores firstSlot in firstValue, secondSlot in secondValue and thirdSlot in
     * extraFunction. invoke passes them to SlotLayout.render after content, in that same order.
     */
    constructor(
        content: (ComposerHandle, Int) -> Unit,
        firstSlot: (ComposerHandle, Int) -> Unit,
        secondSlot: (ComposerHandle, Int) -> Unit,
        thirdSlot: (ComposerHandle, Int) -> Unit,
        enabled: Boolean,
        onAction: () -> Unit,
        changedFlags: Int,
    ) : this(0, firstSlot, secondSlot, enabled, content, onAction, thirdSlot, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerHandle, changed: Int) {
        when (variant) {
            0 -> {
                // The flags come only from the captured changedFlags with the lowest bit set
                // before updateChangedFlags; for example, 4 becomes 5. The changed argument is not
                // read.
                val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                val isEnabled = enabled
                val action = onAction
                SlotLayout.render(
                    content,
                    firstValue as (ComposerHandle, Int) -> Unit,
                    secondValue as (ComposerHandle, Int) -> Unit,
                    extraFunction as (ComposerHandle, Int) -> Unit,
                    isEnabled,
                    action,
                    composer,
                    flags,
                )
            }

            else -> {
                val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                val action = onAction
                val secondaryAction = extraFunction as () -> Unit
                ListScreen.render(firstValue as String, secondValue as List<*>, enabled, content, action, secondaryAction, composer, flags)
            }
        }
    }
}
