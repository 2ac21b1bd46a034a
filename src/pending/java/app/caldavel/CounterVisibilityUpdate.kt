package app.caldavel

import androidx.compose.runtime.MutableState
class CounterVisibilityUpdate(
    @JvmField val visible: Boolean,
    @JvmField val state: MutableState<Boolean>
) : suspend (Rg.K_2) -> Unit {

    /**
     * The scope is not used; state simply takes the captured visible value.
     */
    override suspend fun invoke(scope: Rg.K_2) {
        state.setValue(visible)
    }
}
