/*
 * Click handler that, only while enabled is false, calls scope.i(0) and then reports count + 1 for
 * item to onValueChange; with enabled true, a tap does nothing.
 */
package app.caldavel

import e0.k0_2
import kotlin.jvm.internal.Lambda
import model.Item

class CounterIncrementAction(
    @JvmField val enabled: Boolean,
    @JvmField val onValueChange: (Item, Int) -> Unit,
    @JvmField val item: Item,
    @JvmField val count: Int,
    @JvmField val scope: k0_2
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (!enabled) {
            scope.i(0)
            onValueChange(item, count + 1)
        }
    }
}
