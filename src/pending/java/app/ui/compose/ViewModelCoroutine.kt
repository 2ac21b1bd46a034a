/*
 * Suspending body that calls b() on the captured r_2, ignoring the scope.
 */
package app.ui.compose

import Rg.K_2
import v0.r_2

class ViewModelCoroutine(
    val viewModel: r_2
) : suspend (K_2) -> Unit {

    override suspend fun invoke(scope: K_2) {
        viewModel.b()
    }
}
