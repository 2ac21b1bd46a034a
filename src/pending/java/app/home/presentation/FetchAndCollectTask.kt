/*
 * Requests data for a query from the home query repository and collects the resulting flow, with
 * no start action and no handling of results.
 */
package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class FetchAndCollectTask(
    val viewModel: HomeViewModel,
    val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Because collectLatest is used, this task suspends until the flow finishes.
        viewModel.homeDataUseCase.queryRepository.requestByQuery(query)
            .onStart(NoOpTask())
            .collectLatest(ResultFilterTask())
    }
}
