/*
 * Requests items for a category code and collects the flow with no start action and no per-result
 * handling.
 */
package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class LoadCategoryTask(
    val viewModel: HomeViewModel,
    val categoryId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Because collectLatest is used, the task returns only once this flow completes.
        viewModel.homeDataUseCase.itemRepository.requestByCode(categoryId)
            .onStart(NoOpFlowTask())
            .collectLatest(FilterTask())
    }
}
