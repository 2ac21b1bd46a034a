/*
 * Sets a Boolean state from a count and a selection: true for a positive count or, failing that,
 * when enabledFlag holds and the ids match; false for a count of exactly 0; a negative count
 * without a match leaves it unchanged.
 */
package app.caldavel

import e0.e0_2
import model.Item

class CounterEnabledUpdate(
    @JvmField val count: Int,
    @JvmField val enabledFlag: Boolean,
    @JvmField val item: Item?,
    @JvmField val selectedItem: Item,
    @JvmField val state: e0_2<Boolean>
) : suspend (Rg.K_2) -> Unit {

    override suspend fun invoke(scope: Rg.K_2) {
        if (count > 0) {
            state.setValue(true)
        } else if (enabledFlag && item?.id == selectedItem.id) {
            state.setValue(true)
        } else if (count == 0) {
            state.setValue(false)
        }
    }
}
