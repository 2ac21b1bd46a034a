package presentation

import app.checkout.result.ApiSuccess
import app.common.error.LoadingState
import app.graphql.SearchPageCmsQuery
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import status.LoadStatus

/**
 * The search landing (categoryLandingPage "search", SearchPageCmsQuery): the content state becomes Loaded when the
 * server answers, or the error (offline: LoadingState; else the failed result). Its blocks are not mapped into items
 * here: their mapper (app/brand/mapping/SearchLandingMapper, app/catalog2/SearchLandingCmsCollector) is not in the build.
 */
class SearchResultCollector(private val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deps = viewModel.productUseCase.getSearchLandingData.apiClient
        val status = if (!deps.networkMonitor.isConnected()) {
            LoadStatus.Error(LoadingState)
        } else {
            when (val response = deps.apiGateway.fetchShippingAddress(SearchPageCmsQuery())) {
                is ApiSuccess -> LoadStatus.Loaded
                else -> LoadStatus.Error(response)
            }
        }
        viewModel.uiState.update { it.copy(contentViewState = status) }
    }
}
