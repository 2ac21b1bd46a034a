package app.ui.compose

import e0.e0_2
import Rg.K_2

/**
 * Coroutine body that stores the value in the state: state.value = value.
 */
class SetStateValueCoroutine(
    val state: e0_2<String?>,
    val value: String?
) : suspend (K_2) -> Unit {

    /**
     * scope is unused; a null value is stored as it is.
     */
    override suspend fun invoke(scope: K_2) {
        state.value = value
    }
}
