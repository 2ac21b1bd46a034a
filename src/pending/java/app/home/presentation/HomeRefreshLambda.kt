/*
 * Suspending callback that ignores its argument and calls viewModel.resetIfEmpty each time it
 * runs.
 */
package app.home.presentation

import Ug.j_2
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel

class HomeRefreshLambda(private val viewModel: HomeViewModel) : suspend (j_2) -> Unit {
    override suspend fun invoke(value: j_2) {
        viewModel.resetIfEmpty()
    }
}
