/*
 * Internal FlowCollector extension that only calls setNetworkError on the search results view
 * model.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.SearchRefreshLambda(viewModel: SearchProductListViewModel) =
    viewModel.setNetworkError()
