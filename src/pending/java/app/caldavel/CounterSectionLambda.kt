/*
 * Replays a call to one of two counter composables from arguments captured at construction:
 * variant 0 calls VisibilityCounter.Content and any other value calls AnimatedCounter.Content.
 * Both calls use the same argument order and the same flag handling, so the variant only decides
 * which composable runs. The secondary constructors fix the variant at 0 or 1 and differ in
 * whether index or content comes first in their parameter lists.
 */
package app.caldavel

import cart.AnimatedCounter
import cart.VisibilityCounter
import kotlin.jvm.internal.Lambda
import model.Item

/**
 * Fields are read-only; changedFlags, changedFlagsHigh and defaultFlags go back to the target
 * unchanged, except for the lowest bit of changedFlags.
 */
class CounterSectionLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val modifier: q0.p_2,
    @JvmField val item: Item,
    @JvmField val enabled: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val highlighted: Boolean,
    @JvmField val error: Boolean,
    @JvmField val secondaryItem: Item?,
    @JvmField val onIncrement: (Item) -> Unit,
    @JvmField val onDecrement: (Item) -> Unit,
    @JvmField val onSelect: (Item) -> Unit,
    @JvmField val maxCount: Int?,
    @JvmField val onClick: () -> Unit,
    @JvmField val index: Int,
    @JvmField val content: (Item, Int) -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlagsHigh: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), (e0.o_2?, Int) -> Unit {

    // Recomposes VisibilityCounter.Content
    constructor(
        modifier: q0.p_2, item: Item, enabled: Boolean, compact: Boolean, highlighted: Boolean, error: Boolean,
        secondaryItem: Item?, onIncrement: (Item) -> Unit, onDecrement: (Item) -> Unit, onSelect: (Item) -> Unit,
        maxCount: Int?, onClick: () -> Unit, index: Int, content: (Item, Int) -> Unit, changedFlags: Int,
        changedFlagsHigh: Int, defaultFlags: Int
    ) : this(0, modifier, item, enabled, compact, highlighted, error, secondaryItem, onIncrement, onDecrement,
        onSelect, maxCount, onClick, index, content, changedFlags, changedFlagsHigh, defaultFlags)

    // Recomposes AnimatedCounter.Content
    constructor(
        modifier: q0.p_2, item: Item, enabled: Boolean, compact: Boolean, highlighted: Boolean, error: Boolean,
        secondaryItem: Item?, onIncrement: (Item) -> Unit, onDecrement: (Item) -> Unit, onSelect: (Item) -> Unit,
        maxCount: Int?, onClick: () -> Unit, content: (Item, Int) -> Unit, index: Int, changedFlags: Int,
        changedFlagsHigh: Int, defaultFlags: Int
    ) : this(1, modifier, item, enabled, compact, highlighted, error, secondaryItem, onIncrement, onDecrement,
        onSelect, maxCount, onClick, index, content, changedFlags, changedFlagsHigh, defaultFlags)

    override fun invoke(composer: e0.o_2?, changedArg: Int) {
        // Any variant other than 0, not only 1, reaches AnimatedCounter.Content.
        when (variant) {
            0 -> {
                // The lowest bit of changedFlags is forced on before e0.e_2.N, e.g. 4 becomes 5
                // and 5 stays 5; changedFlagsHigh passes to N as is.
                val changed = e0.e_2.N(changedFlags or 1)
                val changedHigh = e0.e_2.N(changedFlagsHigh)
                VisibilityCounter.Content(index, changed, changedHigh, defaultFlags, item, secondaryItem, composer,
                    maxCount, onClick, onIncrement, onDecrement, onSelect, content, modifier, enabled, compact,
                    highlighted, error)
            }
            else -> {
                // Same flag handling as the variant 0 branch, so both targets receive identical
                // flags for identical fields.
                val changed = e0.e_2.N(changedFlags or 1)
                val changedHigh = e0.e_2.N(changedFlagsHigh)
                AnimatedCounter.Content(index, changed, changedHigh, defaultFlags, item, secondaryItem, composer,
                    maxCount, onClick, onIncrement, onDecrement, onSelect, content, modifier, enabled, compact,
                    highlighted, error)
            }
        }
    }
}
