/*
 * Copies visible into state each time it runs, whatever the state held before.
 */
package app.caldavel

import e0.e0_2

class CounterVisibilityUpdate(
    @JvmField val visible: Boolean,
    @JvmField val state: e0_2<Boolean>
) : suspend (Rg.K_2) -> Unit {

    override suspend fun invoke(scope: Rg.K_2) {
        state.setValue(visible)
    }
}
