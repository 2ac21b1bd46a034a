/*
 * Handles a tap on the decrement (variant 0) or increment (any other variant) icon; both paths act
 * only while enabled is false and call scope.i(0) first.
 */
package app.caldavel

import e0.e0_2
import e0.k0_2
import kotlin.jvm.internal.Lambda
import model.Item

class CounterStepAction(
    @JvmField val enabled: Boolean,
    @JvmField val onValueChange: (Item, Int) -> Unit,
    @JvmField val item: Item,
    @JvmField val count: Int,
    @JvmField val scope: k0_2,
    @JvmField val state: e0_2<Boolean>,
    @JvmField val variant: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (variant) {
            // Decrement
            0 -> if (!enabled) {
                scope.i(0)
                val count = this.count
                onValueChange(item, count - 1)
                // state uses the count from before the step: from 1 it reports 0 yet stays true,
                // and from 0 it reports -1 and turns false.
                state.setValue(count > 0)
            }
            // Increment
            else -> if (!enabled) {
                scope.i(0)
                // Increment sets state before reporting, the reverse of the decrement order.
                state.setValue(true)
                onValueChange(item, count + 1)
            }
        }
    }
}
